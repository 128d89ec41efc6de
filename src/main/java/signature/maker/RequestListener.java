/*
 * Receives a finished request's int success value and its response text.
 */
package signature.maker;

public interface RequestListener {
    void onFinish(int succeeded, String response);
}
