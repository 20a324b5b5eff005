/*
 * Collects applet parameters into a thirteen-entry double array and a twelve-entry int array,
 * using built-in defaults for any absent name, and gives both to a MiniFrakt3Panel that fills the
 * applet. PointP and PointT have their own parameters here instead of copying the parsed point.
 * init does all the parsing once. start re-adds the panel, validates and resends the stored
 * arrays, and stop and destroy remove it.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.GridLayout;

public class MiniFrakt3 extends Applet {

	/**
	 * Int slots 0 to 11: max_it, delayStop, width, colTabNr, colShift, selectPict, picts, colFact,
	 * colAdd, variant, withZOOM, withPARAM.
	 */
	int[] intParams;
	/**
	 * Double slots 0 to 12: widtX, heightY, PointX, PointY, PointP, PointT, connectPARAM, Cx, Cy,
	 * gotoPARAM, ZOOMperPict, max_XY, PARAMstep.
	 */
	double[] doubleParams;
	MiniFrakt3Panel MyPanel;

	/**
	 * Init Methode
	 *
	 */
	public void init () {

		// Each default survives unless the page supplies that parameter.
		double widtX = 10.0;
		double heightY = 10.0;
		double PointX = -0.904816115646875;
		double PointY = 0.000840956775;
		double connectPARAM = 10.0;
		double Cx = 0.053125;
		double Cy = -0.053125;
		double ZOOMperPict = 0.5;
		double max_XY = 1.0e9;
		double PARAMstep = 0.01;
		int max_it = 100;
		int colTabNr = 3;
		int colShift = 0;
		int selectPict = 6;
		int picts = 36;
		int colFact = 128;
		int colAdd = 0;
		int variant = 1;
		int withZOOM = 1;
		int withPARAM = 0;
		int delayStop = 3;
		String ParString;

		intParams = new int[12];
		doubleParams = new double[13];

//DEFAULT_PARAMS ******************************************************
		double PointP = PointX;
		// These take the built-in point, not a parsed one: with PointX=0.2 given and PointP
		// omitted, PointP stays -0.904816115646875.
		double PointT = PointY;
//END_DEFAULT_PARAMS **************************************************

		MyPanel = new MiniFrakt3Panel();

//LAYOUT *************************************************************

		setLayout(new GridLayout(1,1));
		// The one-cell GridLayout makes the panel fill the applet.
		add (MyPanel);


//BACKGROUND *********************************************************

		try {
			// Read as base 16, e.g. '0000FF' is 255, blue; absent or bad text throws, and the
			// catch leaves the background as it was.
			String par = getParameter("bgColor");
			int bg = (Integer.parseInt(par, 16));
			MyPanel.setBackground(new Color(bg));
		}
		catch (Exception e) {
		}
//END_BACKGROUND *****************************************************


//DOUBLE_PARAMS *********************************************************

//widtX
		ParString = getParameter("widtX");
		// Null from getParameter keeps the default; non-numeric text throws NumberFormatException
		// and aborts init.
		if (ParString != null) {
			widtX = (Double.valueOf(ParString)).doubleValue();
		}
//heightY
		ParString = getParameter("heightY");
		if (ParString != null) {
			heightY = (Double.valueOf(ParString)).doubleValue();
		}

//PointX
		ParString = getParameter("PointX");
		if (ParString != null) {
			PointX = (Double.valueOf(ParString)).doubleValue();
		}

//PointY
		ParString = getParameter("PointY");
		if (ParString != null) {
			PointY = (Double.valueOf(ParString)).doubleValue();
		}

//PointP
		ParString = getParameter("PointP");
		// Read independently of PointX, so the page has to set PointP itself to move it along with
		// the point.
		if (ParString != null) {
			PointP = (Double.valueOf(ParString)).doubleValue();
		}

//PointT
		ParString = getParameter("PointT");
		if (ParString != null) {
			PointT = (Double.valueOf(ParString)).doubleValue();
		}


//connectPARAM
		ParString = getParameter("connectPARAM");
		if (ParString != null) {
			connectPARAM = (Double.valueOf(ParString)).doubleValue();
		}

//CxPoint
		ParString = getParameter("CxPoint");
		if (ParString != null) {
			Cx = (Double.valueOf(ParString)).doubleValue();
		}

//CyPoint
		ParString = getParameter("CyPoint");
		if (ParString != null) {
			Cy = (Double.valueOf(ParString)).doubleValue();
		}

		// Not read from the page; index 9 is always 0.0.
		double gotoPARAM = 0.0;
//ZOOMperPict
		ParString = getParameter("ZOOMperPict");
		if (ParString != null) {
			ZOOMperPict = (Double.valueOf(ParString)).doubleValue();
		}

//max_(X+Y)
		ParString = getParameter("max_(X+Y)");
		if (ParString != null) {
			max_XY = (Double.valueOf(ParString)).doubleValue();
		}

//PARAMstep
		ParString = getParameter("PARAMstep");
		if (ParString != null) {
			PARAMstep = (Double.valueOf(ParString)).doubleValue();
		}

//END DOUBLE_PARAMS ******************************************************

		doubleParams[0] = widtX;
		// Values are identified by index only, so any reordering here changes the meaning the
		// panel receives at each index.
		doubleParams[1] = heightY;

		doubleParams[2] = PointX;
		doubleParams[3] = PointY;
		doubleParams[4] = PointP;
		doubleParams[5] = PointT;

		doubleParams[6] = connectPARAM;
		doubleParams[7] = Cx;
		doubleParams[8] = Cy;
		doubleParams[9] = gotoPARAM;

		doubleParams[10] = ZOOMperPict;
		doubleParams[11] = max_XY;
		doubleParams[12] = PARAMstep;


//INT_PARAMS **************************************************************

// max_it
		ParString = getParameter("max_it");
		// parseInt accepts only whole numbers, so '100.5' throws instead of truncating.
		if (ParString != null) {
			max_it = (Integer.parseInt(ParString));
		}

//colTabNr
		ParString = getParameter("colTabNr");
		if (ParString != null) {
			colTabNr = (Integer.parseInt(ParString));
		}

//colShift
		ParString = getParameter("colShift");
		if (ParString != null) {
			colShift = (Integer.parseInt(ParString));
		}

//selectPict
		ParString = getParameter("selectPict");
		if (ParString != null) {
			selectPict = (Integer.parseInt(ParString));
		}

//picts
		ParString = getParameter("picts");
		if (ParString != null) {
			picts = (Integer.parseInt(ParString));
		}

//colFact
		ParString = getParameter("colFact");
		if (ParString != null) {
			colFact = (Integer.parseInt(ParString));
		}

//colAdd
		ParString = getParameter("colAdd");
		if (ParString != null) {
			colAdd = (Integer.parseInt(ParString));
		}

//variant

		ParString = getParameter("variant");
		if (ParString != null) {
			variant = (Integer.parseInt(ParString));
		}

//withZOOM
		ParString = getParameter("withZOOM");
		if (ParString != null) {
			withZOOM = (Integer.parseInt(ParString));
		}

//withPARAM
		ParString = getParameter("withPARAM");
		if (ParString != null) {
			withPARAM = (Integer.parseInt(ParString));
		}


//delayStop
		ParString = getParameter("delayStop");
		if (ParString != null) {
			delayStop = (Integer.parseInt(ParString));
		}

//size()  ********************************************

		int MyWidth = (this.getSize()).width;


//END INT_PARAMS **************************************************************

		intParams[0] = max_it;
		intParams[1] = delayStop;
		// Width of the applet at init time from getSize, not a page parameter.
		intParams[2] = MyWidth;
		intParams[3] = colTabNr;
		intParams[4] = colShift;
		intParams[5] = selectPict;
		intParams[6] = picts;
		intParams[7] = colFact;
		intParams[8] = colAdd;
		intParams[9] = variant;
		intParams[10] = withZOOM;
		intParams[11] = withPARAM;

		// Hands over the field arrays; start sends the same ones again.
		MyPanel.setFraktParams (doubleParams, intParams);

	}

	/**
	 * Applet stoppen
	 *
	 */
	public void stop() {
		// Detaches the panel; start re-attaches it.
		remove(MyPanel);
	}

	/**
	 * Applet Grafik vernichten
	 *
	 */
	public void destroy() {
		remove(MyPanel);
	}

	/**
	 * Applet Grafik displayen
	 *
	 */
	public void start() {
			// Because add detaches a component from its old parent first, this does not create a
			// second copy after init's add.
			add (MyPanel);
			// Needed so the grid lays out the re-added panel.
			validate();
			// No re-parsing: the values from init are resent as they are.
			MyPanel.setFraktParams(doubleParams, intParams);
	}

	public String getAppletInfo() {

	      return "MiniFrakt3 von Erika Beispiel, info@beispiel.example, http://www.beispiel.example/applets";
	}

}
