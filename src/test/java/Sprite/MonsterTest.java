/*
 * Covers a slime's contact damage, the score and removal of a slain slime, a turret's shot and the
 * bird's own death.
 */
package Sprite;

import static Sprite.Play.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Sprite.Character.Bird;

import org.junit.jupiter.api.Test;

class MonsterTest {

    @Test
    void aSlimeDrainsTheBirdItTouchesAndASlainOneIsDroppedForTenTimesTheLevel() {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();
        Sprite_2 slime = play.map().getSpritemanager().getSprites().get(1);
        place(slime, 300, 290);
        // Speed 0 keeps the slime where it was placed, so three ticks of contact lower the bird's
        // health.
        slime.setSpeed(0);
        play.tick(3);
        assertTrue(bird.getHealth() < 100);

        slime.health = 0;
        // scoreOfTick runs one tick without rendering; a slain slime on level 1 adds 10 and is
        // dropped from the list in that same tick.
        assertEquals(10, play.scoreOfTick());
        assertFalse(play.map().getSpritemanager().getSprites().contains(slime));
    }

    @Test
    void aTurretShootsABulletAtTheBirdInItsView() {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();
        place(bird, 1200, 850);
        play.map().setLevel_no(3);
        // Level 3 and this place put the bird in a turret's view; 40 ticks let a bullet reach it.
        play.tick(40);

        assertTrue(bird.getHealth() < 100);
    }

    @Test
    void aBirdAtNoHealthVanishesAndTheScoreDropsToZero() {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();
        bird.health = 0;
        play.tick(1);

        // The dead bird is no longer alive and the score falls to 0, yet it stays in the list,
        // since SpriteManager never drops its bird.
        assertFalse(bird.alive);
        assertEquals(0, play.game.getScore());
        assertTrue(play.map().getSpritemanager().getSprites().contains(bird));
    }
}
