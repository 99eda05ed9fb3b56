package Artificial_Intelligence;

/**
 * Four constants naming monster AI behaviours; no logic is attached here.
 */
public enum AI_type {
	BIRDTRACKER,
	RANDOM,
	TURRET,
	BOSS
}
