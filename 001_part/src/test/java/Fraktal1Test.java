/*
 * Drives the Fraktal1 applet through the PaintHost helper. Each test starts a fresh applet, clicks
 * its controls, repaints the drawing panel and then checks the strings and line count that
 * PaintHost recorded. Three tests expect the warning page and no drawn picture, whatever was
 * clicked. The other two check that a midpoint is copied into the C fields and that stop followed
 * by start restores the component layout.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import org.junit.Before;
import org.junit.Test;

public class Fraktal1Test {
	Fraktal1 applet;
	Frakt1Controls controls;

	/**
	 * Runs before every test, so each test gets its own applet at 920x650 with the first size
	 * choice selected.
	 */
	@Before
	public void start() throws Exception {
		applet = (Fraktal1) PaintHost.start("Fraktal1", "920", "650");
		controls = applet.BControls;
		controls.choice1.select(0);   // Dim 32x32: quicker
	}

	void paint() {
		PaintHost.paint(applet.panel, 650, 650, false);
	}

	/**
	 * The warning heading and notice must be among the recorded strings, and the zero line count
	 * shows that no pixel of a picture was drawn.
	 */
	void assertOrderPage() {
		assertTrue(PaintHost.texts.toString(), PaintHost.texts.contains("                                           ACHTUNG  !!!"));
		assertTrue(PaintHost.texts.contains("Das kostenlose Applet funktioniert nur bis Ende nächsten Monats (30.1.2002)."));
		assertEquals("no picture past the expiry date", 0, PaintHost.lines);
	}

	@Test
	public void startAndEveryDrawingButtonEndAtTheOrderPage() {
		paint();
		assertOrderPage();
		// Each drawing button is clicked in turn, and the panel is repainted after each one.
		for (Button button : new Button[] { controls.button3, controls.button8, controls.button1,
				controls.button2, controls.button5, controls.button6 }) {
			PaintHost.click(button);
			paint();
			assertOrderPage();
		}
		Checkbox box = controls.box;
		// The checkbox is selected by dispatching an ItemEvent, so its listener runs just as it
		// would for a user click.
		box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box.getLabel(), ItemEvent.SELECTED));
		PaintHost.click(controls.button2);
		paint();
		assertOrderPage();
	}

	@Test
	public void heightBelowZeroDrawsTheProgramInfoOverTheOrderPage() {
		controls.tbry.setText("-1");
		PaintHost.click(controls.button3);
		paint();
		assertOrderPage();
		// The info page must be drawn after the warning page, so its index in the recorded strings
		// is the larger one.
		int order = PaintHost.texts.indexOf("                                           ACHTUNG  !!!");
		int info = PaintHost.texts.indexOf("                               Program - Info");
		assertTrue(info > order);
	}

	@Test
	public void midToCCopiesTheMidpointIntoCxCy() {
		controls.tvsx.setText("0.25");
		controls.tvsy.setText("-0.5");
		PaintHost.click(controls.button3);
		PaintHost.click(controls.button7);
		assertEquals("0.25", controls.tCCx.getText());
		assertEquals("-0.5", controls.tCCy.getText());
	}

	@Test
	public void backTwiceAfterOnePictureStaysInTheHistory() {
		paint();
		PaintHost.click(controls.button5);
		PaintHost.click(controls.button5);
		paint();
		assertOrderPage();
	}

	@Test
	public void startAfterStopShowsTheControlsAndThePanelAgain() {
		applet.stop();
		applet.start();
		// The applet must hold exactly the controls followed by the panel, in that order.
		assertArrayEquals(new Object[] { controls, applet.panel }, applet.getComponents());
	}
}
