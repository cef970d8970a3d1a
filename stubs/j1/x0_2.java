// Stand-in for the media library's progressive media period: keeps the seek map it is handed.
package j1;

public class x0_2 {
    public r1.b0_2 seekMap;

    public void E(r1.b0_2 seekMap) {
        this.seekMap = seekMap;
    }
}
