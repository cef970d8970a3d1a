// Stand-in for the printing plugin's outcome callback.
package m6;

public interface b_2 {
    void a(h job, boolean completed, String error);
}
