// Stand-in picture code for the HTTP stand-in (StubServer): draws the digits of a picture code
// into a small PNG, with a plain 5x7 dot font (no system fonts needed), as a data URI.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

final class Captcha {
    /** Rows of the digits 0-9, five dots wide, seven high. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};
    private static final int SCALE = 5;

    static String dataUri(String digits) throws Exception {
        int w = 16 + digits.length() * 7 * SCALE, h = 12 + 7 * SCALE;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(digits.hashCode());
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                image.setRGB(x, y, random.nextInt(12) == 0 ? 0xB0C4DE : 0xF4F1E8);
            }
        }
        for (int i = 0; i < digits.length(); i++) {
            String glyph = DIGITS[digits.charAt(i) - '0'];
            int left = 8 + i * 7 * SCALE, top = 6 + random.nextInt(5) - 2;
            for (int dot = 0; dot < 35; dot++) {
                if (glyph.charAt(dot) == '1') {
                    for (int dy = 0; dy < SCALE; dy++) {
                        for (int dx = 0; dx < SCALE; dx++) {
                            image.setRGB(left + dot % 5 * SCALE + dx, top + dot / 5 * SCALE + dy, 0x1F3A93);
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
