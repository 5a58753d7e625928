package unnamed;

/**
 * How FfmpegLoader.loadBinary went: onStart first, then each outcome twice, with its message and
 * without.
 */
public interface LoadBinaryHandler {
    void onStart();

    void onSuccess(String message);

    void onSuccess();

    void onFailure(String message);

    void onFailure();
}
