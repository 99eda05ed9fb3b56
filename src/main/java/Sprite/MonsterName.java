package Sprite;

/**
 * Kind of a monster. Projectiles read it to skip the shooters of their own side.
 */
public enum MonsterName {
    BLUE,
    GREEN,
    PURPLE,
    YELLOW,
    TURRET,
    BOSS
}
