/*
 * JUnit tests that drive the Fraktal3 applet the way a user would. Each test gets a freshly
 * started applet from start(). Buttons are pressed by dispatching ActionEvents, and the panel is
 * painted into an image through PaintHost. Results are read from the control fields, from the
 * pixels, and from PaintHost's static lines and texts. Those static values are reset by every
 * paint, so an assertion on them only sees the paint just before it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class Fraktal3Test {
	Fraktal3 applet;
	Frakt3Controls controls;
	Frakt3Panel panel;

	@Before
	public void start() throws Exception {
		// The arguments are the class name, width and height, with no name=value pairs, so every
		// getParameter call made by the applet returns null.
		applet = (Fraktal3) PaintHost.start("Fraktal3", "920", "650");
		controls = applet.BControls;
		panel = applet.panel;
	}

	BufferedImage paint() {
		// Passing false lets fillRect draw normally, so the whole paint runs instead of stopping
		// at the first fillRect.
		return PaintHost.paint(panel, 650, 650, false);
	}

	@Test
	public void startAndCalculateDrawTheMandelbrotSetInTheChosenDim() {
		paint();
		// PaintHost counts one drawLine call per pixel drawn, so each picture adds 159 * 159 to
		// the count.
		assertEquals("nine pictures of 160x160", 9 * 159 * 159, PaintHost.lines);
		assertTrue(PaintHost.texts.contains("MidPoint( 0.0, 0.0 )"));
		controls.choice4.select(5);
		controls.choice1.select(1);
		PaintHost.click(controls.button3);
		// The pixels of picture 5 at the default settings serve as the baseline for the next two
		// comparisons.
		int[] many = PaintHost.pixels(paint());
		assertEquals("picture 5 alone, 64x64", 63 * 63, PaintHost.lines);
		controls.tianzmax.setText("3");
		PaintHost.click(controls.button3);
		assertFalse("max.iterations is used", Arrays.equals(many, PaintHost.pixels(paint())));
		controls.tianzmax.setText("100");
		controls.tpar.setText("0.0");
		PaintHost.click(controls.button3);
		// The picture must differ from the baseline again once tpar is 0.0 and tianzmax is 100.
		assertFalse("connectParam is used", Arrays.equals(many, PaintHost.pixels(paint())));
	}

	@Test
	public void juliaCalculateDrawsTheJuliaSetForCxCy() {
		int[] mandelbrot = PaintHost.pixels(paint());
		PaintHost.click(controls.button8);
		int[] julia = PaintHost.pixels(paint());
		// The texts list holds only this paint's drawString output, because paint clears it first.
		assertTrue(PaintHost.texts.contains("CxyPoint( 0.053125, -0.053125 )"));
		assertFalse(Arrays.equals(mandelbrot, julia));
	}

	@Test
	public void zoomScalesTheWidthAndIsSetBackToNo() {
		controls.choice5.select(3);   // 1/2
		PaintHost.click(controls.button3);
		// The starting width of 10.0 halved by the 1/2 zoom gives 5.0 in both fields.
		assertEquals("5.0", controls.tbrx.getText());
		assertEquals("5.0", controls.tbry.getText());
		assertEquals(0, controls.choice5.getSelectedIndex());
	}

	@Test
	public void clickAndMouseMidPointSetTheMidpoint() {
		controls.choice4.select(1);
		controls.choice1.select(0);   // 32x32, width 10
		PaintHost.click(controls.button3);
		paint();
		// A click at x 40, y 9 is 16 + 8, so 8 pixels right of and 8 pixels above the middle of
		// the 32-pixel picture. At width 10 that is 10 * 8 / 32 = 2.5 on both axes.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_CLICKED, 0, 0, 16 + 16 + 8, 1 + 16 - 8, 1, false));
		// Pressing button4 carries the clicked point into all four midpoint fields.
		PaintHost.click(controls.button4);
		assertEquals("2.5", controls.tvsx.getText());
		assertEquals("2.5", controls.tvsy.getText());
		assertEquals("2.5", controls.tvsp.getText());
		assertEquals("2.5", controls.tvst.getText());
	}

	@Test
	public void midToCCopiesTheMidpointIntoCxCy() {
		controls.tvsx.setText("0.25");
		controls.tvsy.setText("-0.5");
		// Calculate runs first so the typed midpoint is taken in before button7 copies it into Cx
		// and Cy.
		PaintHost.click(controls.button3);
		PaintHost.click(controls.button7);
		assertEquals("0.25", controls.tCCx.getText());
		assertEquals("-0.5", controls.tCCy.getText());
	}

	@Test
	public void backBringsBackThePictureBefore() {
		paint();
		controls.tbrx.setText("4.0");
		PaintHost.click(controls.button8);
		paint();
		// Back restores the width 10.0 and the Mandelbrot picture that came before the Julia
		// calculation at width 4.0.
		PaintHost.click(controls.button5);
		assertEquals("10.0", controls.tbrx.getText());
		paint();
		assertFalse("Mandelbrot again", PaintHost.texts.contains("CxyPoint( 0.053125, -0.053125 )"));
	}

	@Test
	public void colourButtonsRecolourWithoutComputingAgain() {
		paint();
		// Keeping this array reference lets the final assertSame prove that recolouring did not
		// replace it with a new computation.
		double[] computed = panel.bildX;
		PaintHost.click(controls.button2);
		paint();
		assertTrue(PaintHost.texts.contains("col: 6"));
		PaintHost.click(controls.button1);
		paint();
		assertTrue(PaintHost.texts.contains("col: 1"));
		assertTrue(PaintHost.texts.contains("col: 24"));
		Checkbox box = controls.box;
		// Selecting the checkbox makes button2 step through shifts 0, 32, … 224, eight in all.
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), ItemEvent.SELECTED));
		PaintHost.click(controls.button2);
		paint();
		for (int shift = 0; shift < 256; shift += 32) assertTrue(PaintHost.texts.contains("col: 1 shift: " + shift));
		assertSame(computed, panel.bildX);
	}

	@Test
	public void diagReflectionMirrorsThePictureInTheNextColTab() {
		controls.choice4.select(1);
		controls.choice1.select(0);   // 32x32
		controls.choice3.select(0);   // no shift
		PaintHost.click(controls.button3);
		paint();
		PaintHost.click(controls.button6);
		BufferedImage reflected = paint();
		controls.choice2.select(6);
		PaintHost.click(controls.button3);
		BufferedImage plain = paint();
		// The reflected image is the plain one mirrored across its diagonal. For example, row 1,
		// col 1 of the plain picture at (17, 3) must equal (47, 2) in the reflected picture.
		for (int row = 1; row < 32; row++)
			for (int col = 1; col < 32; col++)
				assertEquals(plain.getRGB(col + 16, row + 2), reflected.getRGB(32 + 16 - row, col + 1));
	}

	@Test
	public void widthBelowMinusTwoOrHeightBelowZeroDrawTheProgramInfo() {
		// One case has a negative width of -10, the other a negative height of -1.
		for (String[] size : new String[][] { { "-10", "10" }, { "10", "-1" } }) {
			controls.tbrx.setText(size[0]);
			controls.tbry.setText(size[1]);
			PaintHost.click(controls.button3);
			paint();
			assertTrue(PaintHost.texts.contains("  Z(n+1) = ( Z(n) + C) / (1 + C * Z(n) * Z(n)* Z(n) )"));
			// No drawLine calls means no picture was computed, only text.
			assertEquals(0, PaintHost.lines);
		}
	}

	@Test
	public void backTwiceAfterOnePictureStaysInTheHistory() {
		paint();
		// A second back with only one picture in the history must leave the width at 10.0.
		PaintHost.click(controls.button5);
		PaintHost.click(controls.button5);
		assertEquals("10.0", controls.tbrx.getText());
	}

	@Test
	public void startAfterStopShowsTheControlsAndThePanelAgain() {
		applet.stop();
		applet.start();
		// After start, the same two components are present, controls first and panel second.
		assertArrayEquals(new Object[] { controls, panel }, applet.getComponents());
	}
}
