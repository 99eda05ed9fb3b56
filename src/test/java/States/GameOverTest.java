/*
 * Checks that the clock running out shows game over and saves the score, and that a lower score
 * keeps the saved best.
 */
package States;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import Scoring.HighScoreManager;

import Sprite.Play;

import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.Timer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameOverTest {

    @BeforeEach
    void noSavedScore() throws Exception {
        // Each test starts with no saved file, so the best reads as 0.
        Files.deleteIfExists(Paths.get("highscore.dat"));
    }

    /** The game-over countdown would end the test run: it gets a timer that does nothing. */
    private static Play withoutCountdown() {
        Play play = new Play();
        ((GameOver) play.game.GameOver).setTimer_end(new Timer(1000, e -> { }));
        return play;
    }

    @Test
    void theClockAtZeroShowsGameOverAndTheScoreIsShownAtTheNextStart() throws Exception {
        Play play = withoutCountdown();
        play.enterGame();
        ((GameState) play.game.GameState).setTimelimit_game(1);
        Thread.sleep(1500);

        assertSame(play.game.GameOver, play.game.getState());
        int score = play.game.getScore();
        play.tick(1);
        // A new Game reads the best from the file, so this shows the one tick saved the score.
        assertEquals(score, new Play().game.getHighScore());
    }

    @Test
    void aLowerScoreKeepsTheBest() {
        // 500 is saved first; addScore writes only when a score beats the best, so 400 leaves the
        // file at 500.
        new HighScoreManager().addScore(500);
        Play play = withoutCountdown();
        play.game.setScore(400);
        play.game.setState(play.game.GameOver);
        play.tick(1);

        assertEquals(500, new HighScoreManager().getHighScore());
    }
}
