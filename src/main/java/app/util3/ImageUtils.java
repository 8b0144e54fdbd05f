/*
 * Resizes images with Java2D and encodes Swing icons to image bytes. encodeIcon renders the icon
 * into a BufferedImage at its natural size and computes an aspect-preserving size inside the
 * target box. It passes that size to scaleImage for a single nearest-neighbour pass, then writes
 * the result through ImageIO into an in-memory buffer.
 */
package app.util3;

import static text.StringDecoder.decode;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageUtils {

	public static BufferedImage scaleImage(BufferedImage original, int dstWidth,
			int dstHeight, Object hints, boolean progressiveScaling) {

		// Transparency.OPAQUE (1) maps to TYPE_INT_RGB (1); any other transparency gets
		// TYPE_INT_ARGB (2) so that alpha survives.
		int imageType = original.getTransparency() == 1 ? 1 : 2;
		BufferedImage scaledBI = original, tmpSBI = null;
		int currentHeight, currentWidth;
		if (progressiveScaling) {
			currentHeight = scaledBI.getHeight();
			currentWidth = scaledBI.getWidth();
		} else {
			currentHeight = dstHeight;
			currentWidth = dstWidth;
		}
		Graphics2D g2d = null;
		// Progressive mode halves each dimension per pass and clamps at the target, so a width of
		// 800 going to 150 steps through 400, 200 and 150; otherwise one pass draws straight at
		// the target size.
		do {
			if (progressiveScaling && currentWidth > dstWidth) {
				currentWidth /= 2;
				if (currentWidth < dstWidth)
					currentWidth = dstWidth;
			}
			if (progressiveScaling && currentHeight > dstHeight) {
				currentHeight /= 2;
				if (currentHeight < dstHeight)
					currentHeight = dstHeight;
			}
			tmpSBI = new BufferedImage(currentWidth, currentHeight, imageType);
			g2d = tmpSBI.createGraphics();
			g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hints);
			g2d.drawImage(scaledBI, 0, 0, currentWidth, currentHeight, null);
			g2d.dispose();
			scaledBI = tmpSBI;
		} while (currentWidth != dstWidth || currentHeight != dstHeight);
		return scaledBI;
	}

	public static byte[] encodeIcon(ImageIcon image, String targetFormat,
			int targetWidth, int targetHeight) throws IOException {
		double widthFactor = targetWidth == image.getIconWidth() ? 1D
				: ((double) targetWidth)
						/ image.getIconWidth();
		double heightFactor = targetHeight == image.getIconHeight() ? 1D
				: ((double) targetHeight)
						/ image.getIconHeight();
		int fitWidth, fitHeight;
		// The smaller factor wins so the image fits both bounds: a 200x100 icon into 100x100 gives
		// factors 0.5 and 1.0, so the result is 100x50.
		if (widthFactor < heightFactor) {
			fitWidth = targetWidth;
			fitHeight = (int) (image.getIconHeight() * widthFactor);
		} else {
			fitWidth = (int) (image.getIconWidth() * heightFactor);
			fitHeight = targetHeight;
		}
		// Type 2 (ARGB) keeps alpha for one decoded format name; other formats get type 1 (RGB).
		int type = decode("", "").equals(targetFormat) ? 2
				: 1;
		BufferedImage unscaled = new BufferedImage(image
				.getIconWidth(), image.getIconHeight(), type);
		Graphics2D g2d = unscaled.createGraphics();
		g2d.drawImage(image.getImage(), 0, 0, image
				.getIconWidth(), image.getIconHeight(), null);
		g2d.dispose();
		String mimeType = decode("", "")
				.equals(targetFormat) ? decode("",
						"")
				: (decode("", "")
						.equals(targetFormat) || decode(
						"", "")
						.equals(targetFormat)) ? decode("",
						"") : "";
		BufferedImage scaled = scaleImage(
				unscaled, fitWidth, fitHeight,
				RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR, false);
		ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
		ImageIO.write(scaled, mimeType, baos);
		return baos.toByteArray();
	}

}
