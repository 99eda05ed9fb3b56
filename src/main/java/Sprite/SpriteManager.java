package Sprite;

import Controller.Handler;

import Sprite.Character.Bird;

import java.awt.Graphics;
import java.util.ArrayList;

/**
 * Holds the sprites of a map, its bird first. Slain sprites are dropped after each tick; the bird
 * stays, since its own tick and render carry its death.
 */
public class SpriteManager {

    private Bird bird;
    private ArrayList<Sprite_2> sprites;

    public SpriteManager(Handler handler, Bird bird) {
        this.bird = bird;
        sprites = new ArrayList<Sprite_2>();
        sprites.add(bird);
    }

    public void tick() {
        for (Sprite_2 sprite : sprites) {
            sprite.tick();
        }
        sprites.removeIf(sprite -> !sprite.alive && sprite != bird);
    }

    public void render(Graphics g) {
        for (Sprite_2 sprite : sprites) {
            sprite.render(g);
        }
    }

    public void addsprite(Sprite_2 sprite) {
        sprites.add(sprite);
    }

    public ArrayList<Sprite_2> getSprites() {
        return sprites;
    }

    public Bird getBird() {
        return bird;
    }
}
