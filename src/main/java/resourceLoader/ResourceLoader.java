package resourceLoader;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Reads images and level text from the classpath; paths start with a slash.
 */
public class ResourceLoader {

    public static Image loadImage(String path) {
        try {
            return ImageIO.read(ResourceLoader.class.getResource(path));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The whole file as one string.
     */
    public static String loadTextFile(String path) {
        try (InputStream in = ResourceLoader.class.getResourceAsStream(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
