/*
 * Takes the level-four boss from its spawn to the Win screen, checking the points it gives and
 * that the final score is saved as the best.
 */
package Sprite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Scoring.HighScoreManager;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class WinTest {

    @Test
    @Timeout(20)
    void theSlainBossShowsWinWithTwoHundredTimesTheLevelAndItCountsAsHighScore() throws Exception {
        // Without a saved file the best starts at 0, so an earlier run's score cannot outrank this
        // one.
        Files.deleteIfExists(Paths.get("highscore.dat"));
        Play play = new Play();
        play.enterGame();
        play.map().setLevel_no(4);
        play.tick(1);
        // On level four the boss is at index 3.
        Sprite_2 boss = play.map().getSpritemanager().getSprites().get(3);
        assertEquals(MonsterName.BOSS, boss.getMonsterName());
        for (int i = 0; i < 30; i++) {
            play.tick(1);
            Thread.sleep(20);
        }
        assertTrue(boss.getX() < 1500, "the boss steers left toward its first waypoint, x 1200");

        boss.health = 0;
        int gained = 0;
        // Each pass keeps the score change of its one tick, so once Win shows, gained holds the
        // boss's 200 times level 4, which is 800.
        while (play.game.getState() != play.game.Win) {
            gained = play.scoreOfTick();
            Thread.sleep(10);
        }
        assertEquals(200 * 4, gained);
        // One more tick with rendering, then a fresh reader must see the final score saved.
        play.tick(1);
        assertEquals(play.game.getScore(), new HighScoreManager().getHighScore());
    }
}
