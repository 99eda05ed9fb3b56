/*
 * Green slime monster with 200 health and 2.5 damage per tick of contact; once the bird enters its
 * vision box it switches to bird tracking, and nothing in this class switches it back.
 */
package Sprite.Character;

import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Sprite.Direction;
import Sprite.MonsterName;

import resourceLoader.Assets;

public class GreenSlime extends Monster {

    public GreenSlime(Handler handler, int x, int y, int width, int height, AI_type AI_algorithm, int level_no) {
        super(handler, x, y, width, height, AI_algorithm, level_no);
        monster = Assets.green_slimeRight;
        health = 200;
        monster_name = MonsterName.GREEN;
        damage = 2.5;
    }


    @Override
    protected void CatchBirdBehaviour() {
        // Vision is probed separately along the horizontal and the vertical part of the coming
        // move, so a bird ahead on either axis triggers tracking.
        if (Vision_Detection(xDir, 0) || Vision_Detection(0, yDir)) {
            setAI_algorithm(AI_type.BIRDTRACKER);
        }
        if (caughtBird) {
        Damage(handler.getMap().getSpritemanager().getBird(), damage);
        Assets.hurt_bird.play();}
    }

    @Override
    protected void SetMonsterImage() {
        if (!angry) {
            if (direction == Direction.LEFT) {
                monster = Assets.green_slimeLeft;

            } else if (direction == Direction.RIGHT) {
                monster = Assets.green_slimeRight;
            } else
                monster = Assets.green_slimeRight;
        }
    }
}
