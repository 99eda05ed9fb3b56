package resourceLoader;

import java.io.File;

import javafx.scene.media.AudioClip;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;

public class Audio  {
    private File file;
    private Clip clip;
    AudioInputStream ais;
    AudioClip mApplause;
    // loads the sound clip from the classpath
    public Audio(String path){

    // A missing path makes getResource return null, so toExternalForm throws a
    // NullPointerException here.
    mApplause = new AudioClip(getClass().getResource(path).toExternalForm());
    }

    public void play(){
        mApplause.play();
    }

    public void stop(){
        mApplause.stop();
    }


}
