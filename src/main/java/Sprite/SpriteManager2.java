package Sprite;

/**
 * Second sprite manager of the PVP map. Nothing fills it yet.
 */
public class SpriteManager2 {
}
