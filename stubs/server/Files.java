// Stand-in for the file hosts that the stand-in's data names (part of the HTTP stand-in in
// StubServer): pictures (notices, video covers, books and courses, avatars, the live reminder) as
// plain placeholder PNGs, one solid colour each, chosen by the picture's path; documents (course
// agreements, chapter coursewares) as a small PDF.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import server.StubServer.Reply;
import server.StubServer.Request;

final class Files {
    /** Mid-tone colours that tell pictures apart and keep white or black text on them readable. */
    private static final int[] COLOURS = {0x4F81BD, 0x9BBB59, 0xC0504D, 0x8064A2, 0x4BACC6, 0xF79646};

    /** A picture: a 320x180 PNG of one colour, the same one for the same path. */
    Object picture(Request r) throws Exception {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int colour = COLOURS[Math.floorMod(r.path.hashCode(), COLOURS.length)];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(png.toByteArray()).header("Content-Type", "image/png");
    }

    /** A document: a PDF that names its path. */
    Object pdf(Request r) {
        return new Reply("%PDF-1.4\n% stand-in document " + r.path + "\n%%EOF\n").header("Content-Type", "application/pdf");
    }

    /** A courseware file: its PDF, or a page picture. */
    Object courseware(Request r) throws Exception {
        return r.path.endsWith(".pdf") ? pdf(r) : picture(r);
    }
}
