/*
 * Purple slime monster with 200 health that hits harder than the other slimes, at 3.5 damage per
 * tick of contact, and locks onto bird tracking once it sees the bird.
 */
package Sprite.Character;

import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Sprite.Direction;
import Sprite.MonsterName;

import resourceLoader.Assets;

public class PurpleSlime extends Monster {

    public PurpleSlime(Handler handler, int x, int y, int width, int height, AI_type AI_algorithm, int level_no) {
        super(handler, x, y, width, height, AI_algorithm, level_no);
        monster = Assets.purple_slimeRight;
        monster_name = MonsterName.PURPLE;
        damage = 3.5;
        health = 200;

    }


    @Override
    protected void CatchBirdBehaviour() {
        if (Vision_Detection(xDir, 0) || Vision_Detection(0, yDir)) {
            setAI_algorithm(AI_type.BIRDTRACKER);
        }
        // caughtBird was set by the previous tick's collision check, because Monster.tick runs
        // this behaviour before CheckBirdCollision; the hurt sound replays on every tick of
        // contact.
        if (caughtBird) {
            Damage(handler.getMap().getSpritemanager().getBird(), damage);
            Assets.hurt_bird.play();

        }
    }

    @Override
    protected void SetMonsterImage() {
        if (!angry) {
            if (direction == Direction.LEFT) {
                monster = Assets.purple_slimeLeft;

            } else if (direction == Direction.RIGHT) {
                monster = Assets.purple_slimeRight;
            } else
                monster = Assets.purple_slimeRight;
        }
    }
}
