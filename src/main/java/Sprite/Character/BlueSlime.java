/*
 * Blue slime monster that switches between bird tracking and random movement on every call,
 * depending on whether the bird is in view, and wounds the bird lightly while touching it.
 */
package Sprite.Character;

import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Sprite.Direction;
import Sprite.MonsterName;

import resourceLoader.Assets;

public class BlueSlime extends Monster {

    public BlueSlime(Handler handler, int x, int y, int width, int height, AI_type AI_algorithm, int level_no) {
        super(handler, x, y, width, height, AI_algorithm, level_no);
        monster = Assets.blue_slimeRight;
        monster_name = MonsterName.BLUE;
        // Damage is applied once per tick while the bird is caught, so 0.5 per tick adds up to 5
        // over ten ticks; a speed of 5 is half the Monster default of 10.
        damage = 0.5;
        speed = 5;

    }


    @Override
    protected void CatchBirdBehaviour() {
        if (Vision_Detection(xDir, 0) || Vision_Detection(0, yDir)) {
            setAI_algorithm(AI_type.BIRDTRACKER);
        } else {
            setAI_algorithm(AI_type.RANDOM);
        }
        if (caughtBird) {
            Damage(handler.getMap().getSpritemanager().getBird(), damage);
            Assets.hurt_bird.play();
        }
    }

    @Override
    protected void SetMonsterImage() {
        if (!angry) {
            if (direction == Direction.LEFT) {
                monster = Assets.blue_slimeLeft;

            } else if (direction == Direction.RIGHT) {
                monster = Assets.blue_slimeRight;
            } else
                monster = Assets.blue_slimeRight;
        }
    }
}
