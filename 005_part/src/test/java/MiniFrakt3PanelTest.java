/*
 * Runs MiniFraktTest's inherited tests for MiniFrakt3 alone, since this class's static applets()
 * hides the superclass's list. It also checks that the panel class is loaded from 005_part's own
 * classes directory. A further test requires colAdd=40 to leave pictures 4 and 5 with more than
 * one colour.
 */
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runners.Parameterized.Parameters;

/** MiniFrakt3 drawn by 005_part's own MiniFrakt3Panel, with its 512-step colour tables. */
public class MiniFrakt3PanelTest extends MiniFraktTest {
	@Parameters(name = "{0}")
	public static Collection<Object[]> applets() {
		return Arrays.asList(new Object[][] { { "MiniFrakt3" } });
	}

	public MiniFrakt3PanelTest(String applet) {
		super(applet);
	}

	@Test
	public void thePanelIsThisPartsOwn() throws Exception {
		// The path of the code source the panel's class was loaded from shows which part supplied
		// it.
		String from = PaintHost.start(applet, "60", "60", "widtX=-1").getComponent(0).getClass()
				.getProtectionDomain().getCodeSource().getLocation().getPath();
		assertTrue(from, from.endsWith("005_part/target/classes/"));
	}

	@Test
	public void colAddDoesNotBlankPicturesFourAndFive() throws Exception {
		// Each of pictures 4 and 5 is drawn alone at 60x60, and its distinct RGB values are
		// counted.
		for (String pict : new String[] { "selectPict=4", "selectPict=5" }) {
			BufferedImage image = series(60, pict, "picts=1", "colAdd=40");
			Set<Integer> colours = new HashSet<>();
			for (int y = 0; y < 60; y++)
				for (int x = 0; x < 60; x++) colours.add(image.getRGB(x, y));
			assertTrue(pict, colours.size() > 1);
		}
	}
}
