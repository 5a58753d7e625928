package unnamed;

/**
 * The device's CPU has no bundled ffmpeg binary.
 */
public class UnsupportedDeviceException extends Exception {
    public UnsupportedDeviceException(String message) {
        super(message);
    }
}
