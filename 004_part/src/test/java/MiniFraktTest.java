/*
 * A parameterized test that runs every test once for each applet class that applets() returns;
 * subclasses reuse it by supplying their own list. The series helper starts the applet through
 * PaintHost with fixed max_it and delayStop values plus the test's own parameters. It then paints
 * with toInfoPage true, so the never-ending series is cut off at its first fillRect. Assertions
 * then read the image and PaintHost's lines and infoPage.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.awt.Component;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/** The jobs of a Mini applet's series; 003_part and 005_part run them for their own panels too. */
@RunWith(Parameterized.class)
public class MiniFraktTest {
	@Parameters(name = "{0}")
	public static Collection<Object[]> applets() {
		return Arrays.asList(new Object[][] { { "MiniFrakt1" }, { "MiniFrakt2" }, { "MiniFrakt3" }, { "MiniFrakt4" } });
	}

	final String applet;

	public MiniFraktTest(String applet) {
		this.applet = applet;
	}

	/** The applet at width w, painted until the info page that ends its series. */
	BufferedImage series(int w, String... params) throws Exception {
		// Five fixed slots hold the class, width, height, max_it and delayStop, and the caller's
		// pairs follow from index 5. For example, series(96, "selectPict=0", "picts=2") gives
		// {applet, "96", "96", "max_it=40", "delayStop=0", "selectPict=0", "picts=2"}. Because
		// AppletViewer stores the pairs in a map in order, a repeated name given later overrides
		// an earlier one.
		String[] args = new String[params.length + 5];
		args[0] = applet;
		args[1] = args[2] = Integer.toString(w);
		args[3] = "max_it=40";
		args[4] = "delayStop=0";
		System.arraycopy(params, 0, args, 5, params.length);
		Applet started = PaintHost.start(args);
		return PaintHost.paint(started.getComponent(0), w, w, true);
	}

	@Test
	public void drawsTheNinePicturesOfTheSeriesThenTheInfoPage() throws Exception {
		BufferedImage image = series(96, "selectPict=0", "picts=2");
		assertTrue(PaintHost.infoPage);
		// With one drawLine per pixel, two series of nine 30x30 pictures give 2 * 9 * 900 calls.
		assertEquals("two series pictures of nine 30x30", 2 * 9 * 30 * 30, PaintHost.lines);
		// The pictures sit on a 33-pixel pitch in a 3x3 grid, so picture 5 starts at (66, 33). The
		// mask drops the alpha byte that getRGB adds before comparing with the background.
		for (int k = 0; k < 9; k++)
			for (int y = 0; y < 30; y++)
				for (int x = 0; x < 30; x++)
					assertTrue(PaintHost.BACKGROUND != (image.getRGB(k % 3 * 33 + x, k / 3 * 33 + y) & 0xffffff));
	}

	@Test
	public void drawsTheSelectedPictureAloneInVariantsOneToFour() throws Exception {
		BufferedImage[] variant = new BufferedImage[5];
		for (int v = 1; v <= 4; v++) {
			variant[v] = series(40, "selectPict=4", "picts=1", "variant=" + v);
			assertEquals(40 * 40, PaintHost.lines);
		}
		assertFalse("Julia", Arrays.equals(PaintHost.pixels(variant[1]), PaintHost.pixels(variant[2])));
		// Variants 3 and 4 are variants 1 and 2 turned a quarter. Pixel (col, row) maps to (39 -
		// row, col), so (0, 0) maps to (39, 0).
		for (int row = 0; row < 40; row++)
			for (int col = 0; col < 40; col++) {
				assertEquals(variant[1].getRGB(col, row), variant[3].getRGB(39 - row, col));
				assertEquals(variant[2].getRGB(col, row), variant[4].getRGB(39 - row, col));
			}
	}

	@Test
	public void zoomsByZOOMperPictWithWithZOOM() throws Exception {
		// Width 4 zoomed by 0.5 over two pictures must end on the same image as one picture at
		// width 2, and differ from one at width 4.
		int[] zoomed = PaintHost.pixels(series(96, "selectPict=0", "picts=2", "withZOOM=1", "ZOOMperPict=0.5", "widtX=4"));
		assertArrayEquals(PaintHost.pixels(series(96, "selectPict=0", "picts=1", "widtX=2")), zoomed);
		assertFalse(Arrays.equals(PaintHost.pixels(series(96, "selectPict=0", "picts=1", "widtX=4")), zoomed));
	}

	@Test
	public void stepsConnectPARAMByPARAMstepWithWithPARAM() throws Exception {
		// A start of 0.5 stepped once by 0.25 gives 0.75, so the second picture must match a
		// single picture at 0.75.
		int[] stepped = PaintHost.pixels(series(96, "selectPict=0", "withZOOM=0", "picts=2", "withPARAM=1",
				"connectPARAM=0.5", "PARAMstep=0.25"));
		assertArrayEquals(PaintHost.pixels(series(96, "selectPict=0", "picts=1", "connectPARAM=0.75")), stepped);
		assertFalse(Arrays.equals(PaintHost.pixels(series(96, "selectPict=0", "picts=1", "connectPARAM=0.5")), stepped));
	}

	@Test
	public void widthBelowZeroGivesTheInfoPageAlone() throws Exception {
		// A negative width must reach the info page with no drawLine at all.
		series(96, "widtX=-1");
		assertTrue(PaintHost.infoPage);
		assertEquals(0, PaintHost.lines);
	}

	@Test
	public void startAfterStopShowsThePanelAgain() throws Exception {
		Applet started = PaintHost.start(applet, "60", "60", "widtX=-1");
		Component panel = started.getComponent(0);
		started.stop();
		started.start();
		assertSame(panel, started.getComponent(0));
	}
}
