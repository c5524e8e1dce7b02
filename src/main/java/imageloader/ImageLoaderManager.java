package imageloader;

/** Holds the image loader the application installs at start-up. */
public class ImageLoaderManager {

    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();

    private Object imageLoader;

    public static ImageLoaderManager get() {
        return INSTANCE;
    }

    public void setImageLoader(Object imageLoader) {
        this.imageLoader = imageLoader;
    }

    public Object getImageLoader() {
        return imageLoader;
    }
}
