package hashing;

public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(String s, int acc, int m) {
        return (acc + s.hashCode()) * m;
    }
}
