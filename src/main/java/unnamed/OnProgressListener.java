package unnamed;

/**
 * Listens to a video render's progress; MyApplication keeps the one in use. The render services
 * are not part of this code, so nothing here calls it yet.
 */
public interface OnProgressListener {
}
