package Scoring;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Keeps the best score in a small file in the working folder.
 */
public class HighScoreManager {

    private static final Path FILE = Paths.get("highscore.dat");

    private int highScore;

    public HighScoreManager() {
        try {
            highScore = Integer.parseInt(Files.readString(FILE).trim());
        } catch (IOException | NumberFormatException e) {
            highScore = 0;
        }
    }

    public int getHighScore() {
        return highScore;
    }

    /**
     * Keeps and saves the score only when it beats the best.
     */
    public void addScore(int score) {
        if (score > highScore) {
            highScore = score;
            try {
                Files.writeString(FILE, String.valueOf(score));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
