/*
 * Wraps one sound file as a JavaFX AudioClip loaded from a classpath path, with play and stop
 * passed straight to it.
 */
package resourceLoader;

import java.io.File;

import javafx.scene.media.AudioClip;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;

public class Audio  {
    private File file;
    private Clip clip;
    AudioInputStream ais;
    AudioClip audioClip;
    // loads the sound clip from the classpath
    public Audio(String path){

    // A path not on the classpath makes getResource return null, so this line throws.
    audioClip = new AudioClip(getClass().getResource(path).toExternalForm());
    }

    public void play(){
        audioClip.play();
    }

    public void stop(){
        audioClip.stop();
    }


}
