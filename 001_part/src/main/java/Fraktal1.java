/*
 * Applet that sets up default fractal parameters, lays out the control panel beside the drawing
 * panel, and adds or removes both panels as the applet starts and stops.
 */
import java.applet.Applet;
import java.awt.BorderLayout;

public class Fraktal1 extends Applet {

	Frakt1Controls BControls;
	Frakt1Panel panel;

	public void init( ) {
		double brx = 3, bry = 3, vsx = -0.5, vsy = 0,
		par=0.1, CCx=-2.35, CCy=0, COP=0;

		int ianzmax = 1000, maxabs = 10000000, pixpkt = 5, cTab = 1,
		cTabShift = 6, zoom = 0, sel_pict=0, ifac=8, ifmin=0, ifabe=3;

		int[] b =  new int[10];
		double[] a =  new double[10];
// convert
		double vs4=vsx, vs5=vsy;
		a[0]=brx;
		a[1]=bry;
		a[2]=vsx;
		a[3]=vsy;
		a[4]=vs4;
		a[5]=vs5;
		a[6]=par;
		a[7]=CCx;
		a[8]=CCy;
		a[9]=COP;

		b[0]=ianzmax;
		b[1]=maxabs;
		b[2]=pixpkt;
		b[3]=cTab;
		b[4]=cTabShift;
		b[5]=sel_pict;
		b[6]=zoom;
		b[7]=ifac;
		b[8]=ifmin;
		b[9]=ifabe;

		panel = new Frakt1Panel();
		setLayout( new BorderLayout() );
		// The panel is created first because the controls keep its reference.
		BControls = new Frakt1Controls(panel, a, b);
		add( "West", BControls );
		add( "Center", panel );
		 }
	/**
	 * Both components removed here are added again by start.
	 */
	public void stop(){  
		remove(BControls);
		remove(panel);
	}
	public void destroy(){  
		remove(BControls);
		remove(panel);
	}
	public void start( ) {
		int[] b =  new int[10];
		double[] a =  new double[10];
		add( "West", BControls );
		add( "Center", panel );
		validate();
		BControls.getParams(a, b);
		// Sends with mode 3 and co fixed at 2, regardless of the controls' own co field.
		panel.setFraktParams(a, b, 3, 2);
	}
	public String getAppletInfo(){
	return("Fraktal1 von Max Beispiel, info@fraktal.example, http://www.fraktal.example");
		}
}
