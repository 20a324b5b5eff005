/*
 * Runs MiniFraktTest's inherited tests for Mini3Z alone, since this class's static applets() hides
 * the superclass's parameter list. It adds a check that NumberOfColors changes the picture. Two
 * further tests cover Mini3ZM, which is started directly with PaintHost rather than through
 * series: one for a clicked point, one for stop and start.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runners.Parameterized.Parameters;

/** Mini3Z's series, drawn by 003_part's own MiniFrakt3Panel in NumberOfColors colours, and Mini3ZM. */
public class Mini3ZTest extends MiniFraktTest {
	@Parameters(name = "{0}")
	public static Collection<Object[]> applets() {
		return Arrays.asList(new Object[][] { { "Mini3Z" } });
	}

	public Mini3ZTest(String applet) {
		super(applet);
	}

	@Test
	public void drawsInNumberOfColorsColours() throws Exception {
		// Two runs of picture 3 that differ only in NumberOfColors must give different pixels.
		int[] many = PaintHost.pixels(series(60, "selectPict=3", "picts=1", "NumberOfColors=1024"));
		assertFalse(Arrays.equals(PaintHost.pixels(series(60, "selectPict=3", "picts=1", "NumberOfColors=256")), many));
	}

	@Test
	public void mini3ZMWritesTheClickedPointUnderItsOnePicture() throws Exception {
		Applet zm = PaintHost.start("Mini3ZM", "100", "130", "picts=1", "selectPict=1", "max_it=40", "Ziffern=3");
		Component panel = zm.getComponent(0);
		// The first paint only needs to finish. With toInfoPage true, an infoPage of false shows
		// it returned without reaching a fillRect.
		PaintHost.paint(panel, 100, 130, true);
		assertFalse("one picture, no series", PaintHost.infoPage);
		// The click at (50, 25) is centred horizontally and 25 pixels above the middle of the
		// 100-pixel picture.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 50, 25, 1, false));
		BufferedImage image = PaintHost.paint(panel, 100, 130, true);
		// width 10 over 100 pixels: 25 pixels above the middle (-0.904816115646875, 0.000840956775)
		assertEquals(Arrays.asList("x=-0.904  y=2.5"), PaintHost.texts);
		// The rows 100 to 129 below the picture are scanned for any black pixel, which shows the
		// text was drawn there.
		boolean written = false;
		for (int y = 100; y < 130; y++)
			for (int x = 0; x < 100; x++) written |= image.getRGB(x, y) == Color.black.getRGB();
		assertTrue(written);
	}

	@Test
	public void mini3ZMShowsItsPanelAgainAfterStopAndStart() throws Exception {
		// A width of -1 gives the info page alone, so no series needs to run before stop and
		// start.
		Applet zm = PaintHost.start("Mini3ZM", "60", "60", "widtX=-1");
		Component panel = zm.getComponent(0);
		zm.stop();
		zm.start();
		assertSame(panel, zm.getComponent(0));
	}
}
