// Test helper: starts an applet through the host stand-in, as the host would, and paints a
// panel into an image, as its window would. The window's own paint events are dropped, so that
// no paint runs beside the test's: a Mini panel's paint repeats its series and never returns.
import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.PaintEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DebugGraphics;

public class PaintHost {
	public static final int BACKGROUND = 0x123456;
	public static int lines;              // pixels drawn with drawLine by the last paint
	public static boolean infoPage;       // the last paint stopped at the info page
	public static List<String> texts = new ArrayList<>();

	static {
		Toolkit.getDefaultToolkit().getSystemEventQueue().push(new EventQueue() {
			protected void dispatchEvent(AWTEvent e) {
				if (!(e instanceof PaintEvent)) super.dispatchEvent(e);
			}
		});
	}

	public static Applet start(String... args) throws Exception {
		return AppletViewer.start(args);
	}

	public static void click(Button button) {
		button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
	}

	public static int[] pixels(BufferedImage image) {
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	/** Paints c; a Mini series (toInfoPage) is stopped where its info page begins, at a fillRect. */
	public static BufferedImage paint(Component c, int width, int height, boolean toInfoPage) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.createGraphics();
		g.setColor(new Color(BACKGROUND));
		g.fillRect(0, 0, width, height);
		lines = 0;
		infoPage = false;
		texts.clear();
		try {
			c.paint(new DebugGraphics(g) {
				public void drawLine(int x1, int y1, int x2, int y2) {
					lines++;
					super.drawLine(x1, y1, x2, y2);
				}
				public void fillRect(int x, int y, int w, int h) {
					// Unlike DebugGraphics, which fills, this throws on every fillRect while
					// toInfoPage is set; the catch records the info page.
					if (toInfoPage) throw new IllegalStateException("info page");
					super.fillRect(x, y, w, h);
				}
				public void drawString(String s, int x, int y) {
					texts.add(s);
					super.drawString(s, x, y);
				}
			});
		} catch (IllegalStateException e) {
			infoPage = true;
		}
		return image;
	}
}
