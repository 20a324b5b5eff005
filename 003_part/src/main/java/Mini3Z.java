/*
 * Reads the applet's HTML parameters over built-in defaults, packs them by fixed position into a
 * 13-slot double array and a 12-slot int array, and hands both to a MiniFrakt3Panel that fills the
 * whole applet through a one-cell GridLayout. The browser calls init first, which builds the panel
 * and arrays. stop and destroy take the panel out, and start puts it back and sends the same
 * arrays again, so start relies on init having run.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.GridLayout;

public class Mini3Z extends Applet {
	MiniFrakt3Panel panel;
	/**
	 * Both arrays are kept as fields rather than locals so start can give the panel the same
	 * values again when the page is revisited.
	 */
	int [] intParams;
	double [] doubleParams;

	public void init() {
		int numberOfColors=1024;
		int maxIt=100;
		int colTabNr=3;
		int colShift=0;
		int selectPict=6;
		int picts=36;
		double widtX=10.0;
		double heightY=10.0;
		double PointX=-0.904816115646875;
		double PointY=  0.000840956775;
		double connectPARAM=10.0;
		double CxPoint=0.053125;
		double CyPoint=-0.053125;
		double gotoPARAM=0;
		double ZOOMperPict=0.5;
		double max_XY=1.0E9;
		double PARAMstep=0.01;
		// und jetzt zu den Parametern:
		int colFact=512;
		int variant=1;
		int withZOOM=1;
		int withPARAM=0;
		int delayStop=3;
		// PointP and PointT copy PointX and PointY before any page parameter is read, so a page
		// that sets PointX but not PointP still leaves PointP at the built-in -0.904816115646875.
		double PointP=PointX;
		double PointT=PointY;
		intParams = new int[12];
		doubleParams=new double[13];

		panel = new MiniFrakt3Panel();
		setLayout(new GridLayout(1,1));
		add(panel);

		try {   // Farbe auf Seitenhintergrund setzen
			String bgColor=getParameter("bgColor");
			// Any failure is swallowed and the panel keeps its default background, including a
			// missing bgColor (parseInt throws on null) or bad hex; "FF0000" parses to 0xFF0000,
			// pure red.
			panel.setBackground(new Color(Integer.parseInt(bgColor, 16)));
		} catch(Exception e){}
		// An absent parameter keeps its default, but a present, malformed number throws
		// NumberFormatException out of init, since only the colour lookup is guarded.
		String tmp=getParameter("widtX");
       	if (tmp!=null) widtX=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("heightY");
       	if (tmp!=null) heightY=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("PointX");
       	if (tmp!=null) PointX=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("PointY");
       	if (tmp!=null) PointY=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("PointP");
       	if (tmp!=null) PointP=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("PointT");
       	if (tmp!=null) PointT=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("connectPARAM");
       	if (tmp!=null) connectPARAM=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("CxPoint");
       	if (tmp!=null) CxPoint=Double.valueOf(tmp).doubleValue();
 		tmp=getParameter("CyPoint");
       	if (tmp!=null) CyPoint=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("ZOOMperPict");
       	if (tmp!=null) ZOOMperPict=Double.valueOf(tmp).doubleValue();
		// The page key is max_(X+Y), which differs from the variable name.
		tmp=getParameter("max_(X+Y)");
       	if (tmp!=null) max_XY=Double.valueOf(tmp).doubleValue();
		tmp=getParameter("PARAMstep");
       	if (tmp!=null) PARAMstep=Double.valueOf(tmp).doubleValue();
		doubleParams[0]=widtX;
		doubleParams[1]=heightY;
		doubleParams[2]=PointX;
		doubleParams[3]=PointY;
		doubleParams[4]=PointP;
		doubleParams[5]= PointT;
		doubleParams[6]=connectPARAM;
		doubleParams[7]=CxPoint;
		doubleParams[8]=CyPoint;
		// No page parameter feeds gotoPARAM, so slot 9 is always 0.
		doubleParams[9]=gotoPARAM;
		doubleParams[10]=ZOOMperPict;
		doubleParams[11]=max_XY;
		doubleParams[12]=PARAMstep;

		tmp=getParameter("NumberOfColors");
       	if (tmp!=null) numberOfColors=Integer.parseInt(tmp);
		tmp=getParameter("max_it");
       	if (tmp!=null) maxIt=Integer.parseInt(tmp);
		tmp=getParameter("colTabNr");
       	if (tmp!=null) colTabNr=Integer.parseInt(tmp);
		tmp=getParameter("colShift");
       	if (tmp!=null) colShift=Integer.parseInt(tmp);
		tmp=getParameter("selectPict");
       	if (tmp!=null) selectPict=Integer.parseInt(tmp);
		tmp=getParameter("picts");
       	if (tmp!=null) picts=Integer.parseInt(tmp);
		tmp=getParameter("colFact");
       	if (tmp!=null) colFact=Integer.parseInt(tmp);
		tmp=getParameter("variant");
       	if (tmp!=null) variant=Integer.parseInt(tmp);
		tmp=getParameter("withZOOM");
      	if (tmp!=null) withZOOM=Integer.parseInt(tmp);
      	tmp=getParameter("withPARAM");
      	if (tmp!=null) withPARAM=Integer.parseInt(tmp);
		tmp=getParameter("delayStop");
       	if (tmp!=null) delayStop=Integer.parseInt(tmp);

		// Only the applet's width at the time init runs is passed; no height reaches the panel.
		int dim=getSize().width;
		// Slots are positional, so moving a value here changes what the panel receives in that
		// slot.
		intParams[0]=maxIt;
		intParams[1]=delayStop;
		intParams[2]=dim;
		intParams[3]=colTabNr;
		intParams[4]=colShift;
		intParams[5]=selectPict;
		intParams[6]=picts;
		intParams[7]=colFact;
		intParams[8]=numberOfColors;
		intParams[9]=variant;
		intParams[10]=withZOOM;
		intParams[11]=withPARAM;

		// On first load the browser calls start right after init, so setFraktParams runs twice
		// with the same arrays.
		panel.setFraktParams(doubleParams, intParams);

    } // init()

	public void stop() {
         // Removing here lets start add the panel back without putting it in twice.
         remove(panel);
	}

	public void destroy() {
         // destroy normally follows stop, so this repeats the same removal.
         remove(panel);
	}

	 public void start() {     // beim Zurückblättern im browser!
         add(panel);
         // validate makes the GridLayout size the re-added panel again before it is drawn.
         validate();
         panel.setFraktParams(doubleParams, intParams);
	}

	public String getAppletInfo() {
		// Returns a fixed author and contact string.
		return "MiniFrakt3 von Erika Beispiel, info@author.example, http://www.site1.example/applets";
	}

} // Mini3Z
