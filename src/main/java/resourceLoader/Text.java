/*
 * Draws bold serif text in a given colour and size, optionally centred in an area.
 */
package resourceLoader;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Text {

    public static void DrawString(Graphics g, String text, int xPos, int yPos, boolean centred, Color c, int size) {
        Font font = new Font("serif", Font.BOLD, size);
        g.setColor(c);
        g.setFont(font);
        int x = xPos;
        int y = yPos;
        // finds centred position
        if (centred) {
            // When centring, xPos and yPos are read as the full area size, not a point. For
            // example, width 800 and text 200 wide give x = 400 - 100 = 300, and y sits one ascent
            // below the midline.
            x = (xPos / 2) - g.getFontMetrics(font).stringWidth(text) / 2;
            y = (yPos / 2) + g.getFontMetrics(font).getAscent();
        }

        g.drawString(text, x, y);
    }

}
