// Stand-in for the browser's applet host: no applet host runs here any more.
// It does the host's part and no more: creates the applet, hands it its <param>s and
// its size, shows it in a Frame and calls init(), start(), and stop(), destroy() on close.
// java AppletViewer <AppletClass> <width> <height> [name=value ...]
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class AppletViewer implements AppletStub {
	private final Map<String, String> params = new HashMap<>();
	private final Applet applet;

	private AppletViewer(Applet applet) {
		this.applet = applet;
	}

	public static void main(String[] args) throws Exception {
		start(args);
	}

	public static Applet start(String... args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		AppletViewer host = new AppletViewer(applet);
		for (int i = 3; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			host.params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		applet.setStub(host);
		Dimension size = new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		applet.setSize(size);
		applet.setPreferredSize(size);
		Frame frame = new Frame(args[0]);
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		applet.init();
		applet.start();
		frame.pack();
		frame.setVisible(true);
		System.out.println(applet.getAppletInfo());
		return applet;
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return null; }
	public URL getCodeBase() { return null; }
	public String getParameter(String name) { return params.get(name); }
	public AppletContext getAppletContext() { return null; }
	public void appletResize(int width, int height) { applet.setSize(width, height); }
}
