/*
 * Yellow slime monster with 200 health and 1.5 damage per tick of contact; it switches to bird
 * tracking when the bird comes into view and keeps that mode afterwards.
 */
package Sprite.Character;

import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Sprite.Direction;
import Sprite.MonsterName;

import resourceLoader.Assets;

public class YellowSlime extends Monster {

    public YellowSlime(Handler handler, int x, int y, int width, int height, AI_type AI_algorithm, int level_no) {
        super(handler, x, y, width, height, AI_algorithm, level_no);
        monster = Assets.yellow_slimeRight;
        monster_name = MonsterName.YELLOW;
        damage = 1.5;
        health = 200;


    }

    @Override
    protected void CatchBirdBehaviour() {
        if (Vision_Detection(xDir, 0) || Vision_Detection(0, yDir)) {
            setAI_algorithm(AI_type.BIRDTRACKER);
        }
        if (caughtBird) {
            Damage(handler.getMap().getSpritemanager().getBird(), damage);
            Assets.hurt_bird.play();
        }
    }

    @Override
    protected void SetMonsterImage() {
        // While angry, the rage image set by angryMode stays in place. Otherwise left gets the
        // left image, and every other direction, including up, down and stationary, shows the
        // right-facing one.
        if (!angry) {
            if (direction == Direction.LEFT) {
                monster = Assets.yellow_slimeLeft;

            } else if (direction == Direction.RIGHT) {
                monster = Assets.yellow_slimeRight;
            } else
                monster = Assets.yellow_slimeRight;
        }
    }
}
