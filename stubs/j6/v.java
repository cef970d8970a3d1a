// Stand-in for the collections library's joiner.
package j6;

import java.util.List;
import java.util.stream.Collectors;

public final class v {
    public final String separator;

    public v(String separator) {
        this.separator = separator;
    }

    public String b(List<?> parts) {
        return parts.stream().map(String::valueOf).collect(Collectors.joining(separator));
    }
}
