/*
 * Contract for work that can be cancelled and asked whether it has been.
 */
package task;

public interface Cancelable {
    boolean isCancel();

    void cancel();

}
