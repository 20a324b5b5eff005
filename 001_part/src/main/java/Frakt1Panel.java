/*
 * Renders a fractal in which two complex numbers are iterated together at every pixel. The final
 * values and iteration count of each pixel are stored, then painted either as nine differently
 * coloured views in a 3×3 grid or as one selected view. Callers pass parameters to setFraktParams,
 * which decides between recolouring and recalculating and then calls repaint. paint runs calculate
 * when calc is set, builds and rotates a palette, draws the pictures and status text, and records
 * the parameter set in a 20-slot ring that setPictParams walks back through. getFraktParams reads
 * the state back, and a mouse click in single-picture mode moves the midpoint for the next
 * calculation.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * All state is held in fields: setFraktParams, setPictParams and mouseClicked write them, and
 * paint, which runs later, reads them.
 */
class Frakt1Panel extends Panel implements MouseListener {
	/**
	 * PI, together with ZPI (two pi) and PIH (half pi), feeds the cosine and sine palette
	 * formulas; PI equals Math.PI.
	 */
	double PI  = 3.141592653589793;
	double ZPI = 2*PI;
	double PIH = PI/2;
	/**
	 * Highest table id that paint steps through; id 24 selects the contrast table.
	 */
	int ANZFARBTAB = 24;
	/**
	 * Integer drawing parameters: iteration limit, divergence bound, grid size code, palette id,
	 * shift code, selected picture (0 means all nine) and zoom step.
	 */
	int    ianzmax , maxabs , groesse  , farbtab     ,  colshiftIndex, selectPicture, zoom;
	/**
	 * In getPixelColor, fact scales the colour index and fmin is subtracted from it.
	 */
	int    fact , fmin;
	/**
	 * View width and height (brx, bry), centre of the first complex pair (vsx, vsy), centre of the
	 * second pair (vsp, vst) and the coupling factor par. A width or height that is not positive
	 * stops the pictures from being drawn.
	 */
	double brx , bry , vsx , vsy, vsp , vst, par;
	/**
	 * Fixed C used for every pixel when julia is set.
	 */
	double CCx=0.0 , CCy=0.0 , CCz=0.0;
	/**
	 * variante selects what paint does: 1 and 2 recolour, 3 and 4 recalculate, and 5 marks a plain
	 * redraw after a finished cycle. pmod 1 turns on stepwise palette shifting. ipic is the ring
	 * cursor, and ixe/iye are the grid sizes set by calculate.
	 */
	int    variante , pmod=2, exdat, exdaty , ipic=0, ixe, iye;
	double xP=0.0, yP=0.0;  //Koordinaten mouseClick
	/**
	 * farbtab0 is the table id that the recolouring modes restart from.
	 */
	int    time=24, farbtab0 =0;
	int  startx, starty;
	/**
	 * Current screen pixel for each of the nine pictures; only indices 1 to 9 are used.
	 */
	int  kx[] = new int [10];
	int  ky[] = new int [10];
    /**
     * Top-left offsets of the nine pictures. paint sets them row by row for a 3×3 grid with a
     * pitch of ixe+3 pixels.
     */
    int  kx0[] = new int [10];
	int  ky0[] = new int [10];
	/**
	 * Per-pixel results of calculate, stored in row-major order. bildX has one extra last slot
	 * that holds the largest magnitude among the non-divergent pixels.
	 */
	double bildX[], bildY[], bildZ[];
	int    ibild[];
	/**
	 * Ring of 20 saved parameter sets. Each row is one parameter kind and each column one slot;
	 * save holds the ten integers and saved the ten doubles.
	 */
	int    save[][] = new int[10][20];
	double saved[][] = new double[10][20];
	/**
	 * calc makes the next paint recompute, rotate draws the pictures transposed, and julia keeps C
	 * fixed instead of taking it from the pixel.
	 */
	boolean calc=true, rotate=false, julia=false;

 /**
  * Registers itself as mouse listener so that clicks can move the midpoint.
  */
 public Frakt1Panel() {
	 setBackground(Color.white);
	 addMouseListener(this);
	 repaint();
 }


/**
 * Sets brx to -1 once the current month and year lie past the stored limit. paint then skips the
 * pictures, because they need a positive width, and shows the notice page from textInfo2.
 */
private void testeDate() {
	//teste Zeitraum fuer Version zur Laufzeit
	Calendar cd = new GregorianCalendar() ;
	exdat = 1;  exdaty =  2002;  
	// Calendar.MONTH counts from zero, hence the +1.
	int idat = cd.get(Calendar.MONTH)+1;  
	int iyJahr = cd.get(Calendar.YEAR)   ;
	if (iyJahr > exdaty) {
		brx = -1;	 	}
	if((iyJahr == exdaty)&(idat > exdat)){
		brx = -1;	 	}
}
///SAVE
public void setPictParams(){
	// Steps the ring cursor back one slot and loads that parameter set into the fields; the caller
	// then repaints. A slot whose iteration limit is below 2 is treated as empty.
	--ipic;
	if (ipic < 0) ipic = 19;
	// Before the ring has wrapped, stepping back from slot 0 lands on the empty slot 19. The
	// cursor then moves to 20 and the next line turns that into 1, which is the first slot ever
	// written, because saveBackPicture increments before writing.
	if (save[0][ipic] < 2 ) ++ipic;
	if (ipic > 19) ipic = 1;  //vor dem ersten Umlauf: aeltestes Bild in 1
	ianzmax = save[0][ipic];
	maxabs  = save[1][ipic];
	groesse = save[2][ipic];
	farbtab = save[3][ipic];
	colshiftIndex = save[4][ipic];
    selectPicture = save[5][ipic];
	zoom          = save[6][ipic];
	fact = save[7][ipic];
	fmin = save[8][ipic];
	variante = save[9][ipic];
	julia=false;
	// Saved sets record a Julia picture as variante 14; it is split back into the julia flag plus
	// the ordinary recalculation mode 4.
	if (variante==14) {julia=true; variante=4;}
	brx = saved[0][ipic]; bry = saved[1][ipic];
	vsx = saved[2][ipic]; vsy = saved[3][ipic];
	vsp = saved[4][ipic]; vst = saved[5][ipic];
	par = saved[6][ipic];
	CCx = saved[7][ipic];
	CCy = saved[8][ipic];
	CCz = saved[9][ipic];
	// Leaves the cursor one below the loaded slot. The saveBackPicture that follows the repaint
	// therefore rewrites this same slot, and the next call loads the slot before it.
	--ipic;
}
/**
 * Pre-increments the cursor and overwrites that slot, wrapping from 19 to 0. Zoom is stored as 0
 * so that reloading does not zoom a second time, and variante is stored as 4 or 14 so that
 * reloading recalculates.
 */
private void saveBackPicture(){
	++ipic;
	if (ipic > 19) ipic = 0;
	save[0][ipic] = ianzmax;
	save[1][ipic] = maxabs;
	save[2][ipic] = groesse;
	save[3][ipic] = farbtab;
	save[4][ipic] = colshiftIndex;
    save[5][ipic] = selectPicture;
	save[6][ipic] = 0;  //zoom nicht sichern
	save[7][ipic] = fact;
	save[8][ipic] = fmin;
	int svar=4;  if (julia) svar=14;
	save[9][ipic] = svar;
	//pmod nicht sichern
	saved[0][ipic] = brx;  saved[1][ipic] = bry;
	saved[2][ipic] = vsx;  saved[3][ipic] = vsy;
	saved[4][ipic] = vsp;  saved[5][ipic] = vst;
	saved[6][ipic] = par;
	saved[7][ipic] = CCx;
	saved[8][ipic] = CCy;
	saved[9][ipic] = CCz;
}
//SAVE
public void setFraktParams(double  dparams[], int iparams[], int mode, int pmd) {
	// Both arrays need at least ten entries; their index meanings match getFraktParams and the
	// rows of the save ring.
	brx = dparams[0];
	bry = dparams[1]; vsx = dparams[2]; vsy = dparams[3];
	vsp = dparams[4]; vst = dparams[5];
	par = dparams[6];
	CCx = dparams[7]; CCy = dparams[8]; CCz = dparams[9];
	ianzmax = iparams[0];
	maxabs  = iparams[1]; groesse = iparams[2];
	// Modes 1 and 2 ignore the caller's table id, because paint steps through the tables itself.
	if (mode > 2 ) farbtab = iparams[3];
	colshiftIndex = iparams[4];
	selectPicture = iparams[5];
	zoom          = iparams[6];
	fact = iparams[7];  fmin = iparams[8];
	int iii = iparams[9];
	// Mode 15 takes the real mode from iparams[9], which getFraktParams fills with the current
	// mode, or 14 for Julia.
	variante = mode;
	//Fake-Variante fuer JULIA
	if (mode==15) variante = iii;      
	//Variante fuer ROTIEREN
	rotate=false;
	// Mode 12 is recolouring mode 2 with the pictures drawn transposed.
	if (variante==12)   {rotate=true;  variante=2;}
	//Variante fuer Mandelset neu rechnen
	if (variante==4)  julia=false;
	if (variante==14) {julia=true; variante=4;}
	// Zoom applies only to recalculation mode 4, including Julia. For example, brx 4 with zoom 3
	// becomes 2, and zoom 8 turns it into 16. Height is then set equal to width and zoom is
	// cleared, so the factor is applied only once.
	if ((zoom > 0)&(variante==4)){
	  switch (zoom) {
	  case 1: {     brx = brx *1/10; break;}
	  case 2: {     brx = brx *1/4; break;}
	  case 3: {     brx = brx *1/2; break;}
	  case 4: {     brx = brx *3/4; break;}
	  case 5: {     brx = brx *7/8; break;}
	  case 6: {     brx = brx *15/16; break;}
	  case 7: {     brx = brx *31/32; break;}
	  case 8: {     brx = brx * 4; break;}
	  case 9: {     brx = brx * 10; break;}
	  case 10: {     brx = brx * 100; break;}  }
	bry = brx; zoom=0;
	}
	pmod = pmd;
	//Frakt in gleicher Farbtab und shift zeichnen
	if (variante==1){ farbtab= farbtab0; calc=false;  repaint();}
	// Mode 2 keeps the current table unless it is past ANZFARBTAB-1.
	if (variante==2){  
		if (farbtab > ANZFARBTAB-1) farbtab = farbtab0; 
		calc=false;  repaint();
	}
	// Modes 3 and 4 recompute. repaint only schedules paint, which reads these fields later.
	if (variante==3){ calc=true;   repaint();}
	if (variante==4){  calc=true;   repaint();}
	
	}

/**
 * Writes the current state into the caller's arrays. Mode 114 first copies the midpoint into C, so
 * a later Julia calculation uses the point that is currently centred. dparams[9] is returned as 0,
 * and iparams[9] is 14 while julia is set.
 */
public void getFraktParams(double  dparams[], int iparams[], int mode, int brflag) {
	// brflag wird nicht genutzt
	//speichere vsx und vsy als cxy fuer weitere Julia-Bilder
	if (mode==114)  {CCx = vsx;   CCy = vsy;}
	dparams[0] = brx;
	dparams[1] = bry; dparams[2] = vsx; dparams[3] = vsy;
	dparams[4] = vsp; dparams[5] = vst;
	dparams[6] = par;
	dparams[7] = CCx; dparams[8] = CCy;  dparams[9] = 0;
	iparams[0] = ianzmax;
	iparams[1] = maxabs;  iparams[2]= groesse;  iparams[3] = farbtab;
	iparams[4] = colshiftIndex;
	iparams[5] = selectPicture;
	iparams[6] = zoom;
	iparams[7] = fact;
	iparams[8] = fmin;
	int gfmode = variante;
	if (julia) gfmode=14;
	iparams[9] = gfmode;
	}
/**
 * Iterates every grid pixel and fills bildX, bildY, bildZ and ibild for paint and getPixelColor.
 * It also sets ixe and iye, which paint uses for the layout.
 */
private void calculate() {
	//Hauptroutine
double cx=0.0, cy=0.0, cp=0.0, ct=0.0;
double zx , zy, zp, zt;
double xxx;
double xrel =  20000.0;
double relp;
double zzzabs;
double dx , dy;
double zdx, zdy, zdp, zdt;
int istop, ifarb, idivg,  idivergiert;
int il;
//anzahliterat, farbe, divergiert
	if (groesse < 7) {ixe = groesse*32;} else {
		switch (groesse) {
		case 7: {ixe = 600;
				//bei 600x600 nur ein Einzelbild zeichnen
				if (selectPicture == 0) selectPicture = 1;
				break;}
		case 8: {ixe = 400; break;}
		case 9: {ixe = 200; break;}
		case 10: {ixe = 100; break;}
	default: {ixe = 50;}
	}}
	iye = ixe;
	//bilder speichern
bildX  = new double[ixe*iye+1];
bildY  = new double[ixe*iye+1];
bildZ  = new double[ixe*iye+1];
ibild  = new int   [ixe*iye+1];
double ind=0;
double xabsel;
// dx is the pixel spacing, and relp is the convergence threshold. Example: brx = bry = 2 with ixe
// 160 gives dx 0.0125 and relp 1.25e-6.
dx = brx/ixe; dy = bry/iye;
relp = (dx + dy)/xrel;
// Starts one step left of the edge because the inner loop adds dx before first use, so the first
// pixel lands on vsx-brx/2. The row loop subtracts dy first, so the first row sits at
// vsy+bry/2-dy.
double zzzx=-brx/2-dx  + vsx, zzzy=bry/2 + vsy;
// Same grid for the second pair, centred on (vsp, vst).
double pxyx=-brx/2-dx  + vsp, pxyy=bry/2 + vst;
if (julia) {
	//julia-Set: C ist konstant ueber das ganze Bild
	cx=CCx; cy=CCy;
	cp = cx; ct=cy;
}
// il advances in row-major order; the paint methods count iz the same way and depend on it.
il=-1;
// a and b start at 1, so rows run to iye-1 and columns to ixe-1.
for (int a=1; a<iye;++a) { 
	zzzy=zzzy-dy; zzzx=-brx/2-dx + vsx;
	pxyy=pxyy-dy; pxyx=-brx/2-dx + vsp;
	for (int b=1; b<ixe;b++)
		{
	    zzzx+=dx; pxyx+=dx;
	    istop=0;  ifarb = 0;
	    if (julia) {
			//JULIA: Start bei der Pixelkoordinate
	    	zx = zzzx;	zy = zzzy;
	    	zp = pxyx;	zt = pxyy;
	    } else {
	        //MANDELBROT: C ist die Pixelkoordinate, Start bei Z=0
	    	cx = zzzx;	cy = zzzy;
	    	cp = pxyx;	ct = pxyy;
	    	zx=0;	zy=0;
	    	zp=0;	zt=0;
	    }
		idivergiert=0;
		idivg=0;	
		// The loop ends on the iteration limit, on divergence, or on convergence once the L1 size
		// of the step, xxx, is no longer above relp. The body runs once more after istop is set,
		// so ifarb can reach ianzmax+1.
		do {
			ifarb = ifarb+1;
			if (ifarb > ianzmax) istop=1;
			zdx= zx;	zdy= zy;
			zdp= zp;	zdt= zt;
			//Z1 und Z2 gleichzeitig iterieren, jeweils mit den alten Werten
			zx = zdx*zdx-zy*zy +cx+par*(cx*zdp-cy*zdt);
			zy = 2*zdx*zdy     +cy+par*(cx*zdt+cy*zdp);
			zp = zdp*zdp-zt*zt +cx-par*(cx*zdx-cy*zdy);
			zt = 2*zdp*zdt     +cy-par*(cx*zdy+cy*zdx);
			// L1 norm over both pairs, compared against maxabs.
			zzzabs = Math.abs(zx)+Math.abs(zy)+Math.abs(zp)+Math.abs(zt);
			if (zzzabs > maxabs) {idivergiert=1; istop=1;}
			xxx  = Math.abs(zdx-zx)+Math.abs(zdy-zy)
				+Math.abs(zdp-zp)+Math.abs(zdt-zt);
	} while ( (xxx > relp) & (istop==0) );
	//Iterationszahl mit Kennungen +256, divergiert +128
	ifarb = ifarb + 256;
	// getPixelColor subtracts only 256, so divergence shows up there as +128. Example: divergent
	// after 10 steps gives 394, which becomes 138.
	if (idivergiert == 1) ifarb = ifarb +128;
	if (idivg       == 1) ifarb = ifarb +64;
	 xabsel =
		Math.sqrt(zx*zx+zy*zy+zp*zp);
	bildX[++il] = zx ;
	bildY[il] = zy ;
	bildZ[il] = zp ;
	ibild[il] = ifarb;
	// Tracks the largest magnitude among non-divergent pixels, which is stored in the extra slot
	// after the loops.
	if ( (idivergiert == 0) & (xabsel > ind)) ind=xabsel;
	} //for b
} //for a
bildX[ixe*iye]=ind;
} //calculate()

/**
 * Optionally recalculates, then loops over palettes (outer) and palette shifts (inner). Each pass
 * draws the palette strip, the pictures and the labels, and the new parameter set is saved at the
 * end.
 */
public void paint (Graphics g) {
	int[]  Red = new int[256] ;
	int[]  Green = new int[256] ;
	int[]  Blue = new int [256] ;
	int    ig2=0, ir2=0;
	int    iie;
	int    icol1=0;
	int    ipara;
	// variante 5 marks a redraw after a completed cycle; such a redraw is not saved again.
	boolean neuesBild = (variante != 5);  //Neuzeichnen ohne neue Parameter nicht sichern
	double br  = brx;
	double br2 = bry;
	// Display only: values below 1 are truncated to 13 decimals, so 0.123456789012345 is shown as
	// 0.1234567890123.
	if (brx < 1) {long l1 = (long)  (10000000000000L*brx);  
		br =   ((double) l1)/10000000000000L;} 
	if (bry < 1) {long l2 = (long) (10000000000000L*bry);  
		br2 =  ((double) l2)/10000000000000L;} 
	// The status line is drawn before calculate, so it stays visible during the long computation.
	if (calc) {
	g.setColor(Color.white);
	g.fillRect(0,0,600,18);
	g.setColor(Color.black);
	g.drawString("calculating ... please wait...", 100,15);
	calculate();}
	testeDate(); //Ablaufdatum pruefen
	// A width below -0.5 draws the notice page. A width below -2 or a negative height draws the
	// info page, which clears the area first. Both cases leave the width or height not positive,
	// so the inner loop draws no pictures.
	if (brx+1.5 < 1)  textInfo2(g);
	if (brx < -2)  textInfo(g);
	if (bry < 0)    textInfo(g);
	// Pitch between pictures is ixe+3. kx0 holds the column x and ky0 the row y for indices 1 to
	// 9, filled row by row.
	ir2 = ixe+3;  ig2 = ir2 + ir2;
	startx = 16; starty=1;
    kx0[1]= startx;       kx0[4]= kx0[1];        kx0[7]= kx0[1];
	kx0[2]= ir2 + startx; kx0[5]= kx0[2];        kx0[8]= kx0[2];
	kx0[3]= ig2 + startx; kx0[6]= kx0[3];        kx0[9]= kx0[3];
	ky0[1]= 1 + starty;   ky0[2]= ky0[1];        ky0[3]= ky0[1];
	ky0[4]= ir2 + starty; ky0[5]= ky0[4];        ky0[6]= ky0[4];
	ky0[7]= ig2+ starty; ky0[8]= ky0[7];        ky0[9]= ky0[7]; 
    for (int i = 0; i < 256; i++) {
		Red[i] = 0;   Green[i] = 0;   Blue[i] = 0;}
	//neuer SHIFT nur zu Beginn einmal berechnen
	if (colshiftIndex < 8) {
		ipara    = (int) Math.pow(2,(colshiftIndex-1));
	} else {
      ipara  =  64 + 32*   (colshiftIndex-7) ;
	}
// The end of the body sets variante to 5 for every mode above 1, so only mode 1 keeps looping. It
// stops once farbtab reaches ANZFARBTAB, because icol1 stays between 0 and 3.
do {	//1. SHIFT
	icol1 = icol1+1;
	if (icol1 > 3)    icol1  = 0;
	if (variante <3) farbtab = farbtab+1;
	// In mode 2, passing 24 wraps the id to farbtab0-1.
	if ((farbtab > ANZFARBTAB) & (variante==2)) farbtab = farbtab0-1;	
	// Ids 14 and 15 use anchor tables and 24 the contrast table. Every other id goes to
	// getTabSinus, where unlisted ids give a grey ramp.
	switch (farbtab) {
	case 14:  {  getTabIdeal(0, 255, Red, Green, Blue); break;}
	case 15:  {  getTabIdeal(1, 255, Red, Green, Blue); break;}
	case 24:  {  getTabKontrast(1, 255, Red, Green, Blue); break;}
	default: {  getTabSinus(farbtab, 255 , Red, Green, Blue);}
	}
    iie=0;
 // With pmod other than 1, iie jumps to 300, so there is exactly one pass. With pmod 1 each pass
 // rotates the palette in place and stops once iie reaches 255. For modes below 4 with ipara 64,
 // the passes show shifts 0, 64, 128 and 192, because the rotations accumulate.
 while ( (iie < 255) & (brx > 0) &(bry > 0) ) { //4. SHIFT
	if (pmod != 1) iie = 300;
	// Rotation 0 leaves the table unchanged; mode 4 rotates on every pass.
	if ((variante < 4) & (iie == 0))  getPresentModus(0, 255, Red, Green, Blue);
	 else {
		if ((pmod == 1) & (iie > 0))    getPresentModus(ipara, 255, Red, Green, Blue);
		if (variante == 4) getPresentModus(ipara, 255, Red, Green, Blue);
	 }
	g.setColor(Color.lightGray);
	// Labels go below three rows in grid mode and below one picture otherwise.
	if (selectPicture == 0) {
	g.fillRect(startx-2,iye+18+ig2+starty, 750, 628);
		g.setColor(Color.black);
		if (pmod==1) g.drawString("col: "+farbtab+" shift: "+iie,startx+10,iye+28+ig2+starty);
		if (pmod==2) g.drawString("col: "+farbtab,startx+10,iye+28+ig2+starty);
	} else {
	g.fillRect(startx-2,iye+18+starty, 750, 628);
		g.setColor(Color.black);
		if (pmod==1) g.drawString("col: "+farbtab+" shift: "+iie,startx+10,iye+28+starty);
		if (pmod==2) g.drawString("col: "+farbtab,startx+10,iye+28+starty);

	}
	// Advanced after the label, so the label shows the shift of this pass.
	iie = iie + ipara;
	//Farbtabelle als Leiste links zeichnen
		g.setColor(Color.lightGray);
		// Palette strip: 256 entries as 2-pixel bars at x 4 to 13.
		g.fillRect(0,0,14,650);
		for (int ind=0; ind < 256; ind++) {
		g.setColor(new Color(Red[ind] , Green[ind] , Blue[ind]));
		g.fillRect(4,1+ind*2 ,10,2 );
		}
	// Later repaints reuse the stored pixel data until calc is set again.
	calc=false;
	g.setColor(Color.white);
	g.fillRect(50,0,400,18);
	if (selectPicture==0) {
			g.setColor(Color.lightGray);
			g.fillRect(kx0[1]+ixe*3+10,0, 820,650);
            // The help column appears only for size code 5 in grid mode.
            if ((groesse==5) & (selectPicture==0))  textStart(g);
			//Prints
			if (!rotate) {
			 paint9Picture(1,iye,1,ixe,Red,Green,Blue,g);}
			 else {
				 paint9PictureRot(ixe,1,1,iye,Red,Green,Blue,g);
			 }
			g.setColor(Color.lightGray);
			g.fillRect((startx-2) ,iye+4+ig2+starty,820-startx-2,15);
			g.setColor(Color.black);
			g.drawString("w: "+br+"  h: "+br2,26,iye+16+ig2+starty);
            g.drawString("MidPoint( "+vsx+", "+vsy+" )", 250,(iye+16+ig2+starty));
			if (julia) g.drawString("CxyPoint( "+CCx+", "+CCy+" )", 250,(iye+28+ig2+starty));
			g.drawString("param: "+par, 120,(iye+28+ig2+starty));
									
		} else {  // einzelnes Bild
			g.setColor(Color.lightGray);
			g.fillRect(kx0[1]+ixe+3,0, 820,650);
				//Prints
				if (!rotate) {
			 paint1Picture(1,iye,1,ixe,Red,Green,Blue,g);}
				else  {
				 paint1PictureRot(ixe,1,1,iye,Red,Green,Blue,g);
			 }
			g.setColor(Color.lightGray);
			g.fillRect((startx-2) ,iye+4+starty,820-startx-2,15);
			g.setColor(Color.black);
			g.drawString("w: "+br+"  h: "+br2,26,iye+16+starty);
            g.drawString("MidPoint( "+vsx+", "+vsy+" )", 250,iye+16+starty);
			if (julia) g.drawString("CxyPoint( "+CCx+", "+CCy+" )", 250,(iye+28+starty));
			g.drawString("param: "+par, 120,iye+28+starty);
		}  //Ende 9 oder 1
      // Busy wait so that each shift stays visible before the next pass.
      delayStop(3000);
 }       // while iie
// Ends the outer loop for modes above 1 and marks the state as a redraw.
if (variante > 1) {icol1=10; variante=5;}
} while ( (icol1 < 5) & (farbtab < ANZFARBTAB) );
	// The decision uses the mode as it was on entry.
	if (neuesBild) saveBackPicture();
}// Paint

/**
 * Walks rows 1 to isty-1 and columns 1 to irty-1, advancing iz in the same order as calculate.
 * Each pixel is drawn nine times, once per picture with that picture's colour rule, shifted by
 * kx0/ky0; grenz keeps the index within 0 to 255.
 */
private void paint9Picture(int istx, int isty, int irtx, int irty, int[] rot, int[] gruen, int[] blau,Graphics g){
int iz=-1; int icol=0;
for (int ix=istx; ix<isty;ix=ix+1) {
	for (int iy=irtx; iy<irty;iy=iy+1) {
	iz=iz+1;
	for (int ir=1; ir<10; ir++) { //PrintBilder ir
	icol = grenz(getPixelColor(ir,iz));  //liefert Indexzahl
    g.setColor(new Color(rot[icol], gruen[icol], blau[icol]));
    kx[ir]  = iy + kx0[ir];
	ky[ir]  = ix + ky0[ir]; 
    g.drawLine(kx[ir],ky[ir],kx[ir],ky[ir]);
	} //ir Bilder
}} //iy,ix Pixel
}   //PaintPicture
/**
 * Draws only the selected picture's colour rule, at the position of picture 1.
 */
private void paint1Picture(int istx, int isty, int irtx, int irty, int[] rot, int[] gruen, int[] blau,Graphics g){
int iz=-1; int icol=0;
for (int ix=istx; ix<isty;ix=ix+1) {
	for (int iy=irtx; iy<irty;iy=iy+1) {
	iz=iz+1;
	icol = grenz(getPixelColor(selectPicture,iz));  //liefert Indexzahl
    g.setColor(new Color(rot[icol], gruen[icol], blau[icol]));
    kx[1]  = iy + kx0[1];
	ky[1]  = ix + ky0[1]; 
    g.drawLine(kx[1],ky[1],kx[1],ky[1]);
}} //iy,ix Pixel
}   //PaintPicture

/**
 * Keeps the iz order but puts the stored row on screen x (descending) and the column on screen y,
 * which rotates the view. With startx 16 and starty 1, picture 1 spans x from ixe+15 down to 17
 * and y from 2 to iye. kx0 now offsets y and ky0 offsets x, so picture 2 lands below picture 1.
 * The offsets rely on ixe equal to iye.
 */
private void paint9PictureRot(int ixend, int ixanf, int iyanf, int iyend, int[] rot, int[] gruen, int[] blau,Graphics g){
int iz=-1; int icol=0;
for (int ix=ixend+startx-3; ix>ixanf+startx-3;ix=ix-1) {
	for (int iy=iyanf-starty-14; iy<iyend-starty-14;iy=iy+1) {
	iz=iz+1;
	for (int ir=1; ir<10; ir++) { //PrintBilder ir
		icol = grenz(getPixelColor(ir,iz));  //liefert Indexzahl
		g.setColor(new Color(rot[icol], gruen[icol], blau[icol]));
		kx[ir]  = iy + kx0[ir];
		ky[ir]  = ix + ky0[ir]; 
		g.drawLine(ky[ir],kx[ir],ky[ir],kx[ir]);
		} //ir Bilder
	}} //iy,ix Pixel
	}
/**
 * Same rotated placement for the selected picture alone.
 */
private void paint1PictureRot(int ixend, int ixanf, int iyanf, int iyend, int[] rot, int[] gruen, int[] blau,Graphics g){
	//ROTieren 1Bild
	int iz=-1; int icol=0;
	for (int ix=ixend+startx-3; ix>ixanf+startx-3;ix=ix-1) {
		for (int iy=iyanf-starty-14; iy<iyend-starty-14;iy=iy+1) {
		iz=iz+1;
		icol = grenz(getPixelColor(selectPicture,iz));  //liefert Indexzahl
		g.setColor(new Color(rot[icol], gruen[icol], blau[icol]));
		kx[1]  = iy + kx0[1];
		ky[1]  = ix + ky0[1]; 
		g.drawLine(ky[1],kx[1],ky[1],kx[1]);
	}} //iy,ix Pixel
	}   //PaintPicture

/**
 * Values above 255 become 255 and values below 1 become 0, giving a palette index from 0 to 255.
 */
private int grenz(int i ) {
	if (i > 255) i = 255;
    if (i < 1) i = 0;
	return i;
}
/**
 * Maps one stored pixel to a palette index by the rule of picture 1 to 9; any other number gives
 * 0. Within a case, later tests override earlier ones.
 */
private int getPixelColor(int bild, int pixelCode) {
	//holt gespeicherte Koordinaten, berechnet Farbwert
	int iabst;
	double xdd,ydd,zdd,ddd;
	xdd= bildX[pixelCode];
	ydd= bildY[pixelCode];
	zdd= bildZ[pixelCode];
	ddd = Math.sqrt(xdd*xdd+ydd*ydd+zdd*zdd);
	iabst = ibild[pixelCode]-256;
	int igr=0;
	double ifak = fact, ifp=fmin;
	switch (bild) {
	// Example with fact 4: the period is 64, and iabst 138 gives 10, times 4 = 40.
	case 1: {igr = (int)(ifak * moduloI(iabst,(int)(256/ifak))); break; }
	case 2: {igr = (int)(ifak/2  * moduloI(iabst,(int)(128/ifak))); break; }
	case 3: {igr = moduloI(iabst,255); break; }
	// Example with fact 10 and fmin 5: x = 20 gives 10·ln 20 - 5 ≈ 24.96, so 24. A value of |x|
	// below 1 gives 0.
	case 4: {if (xdd < 0) igr=255;if (Math.abs(xdd) < 1) igr=0;
		if(Math.abs(xdd) > 1) igr=(int)(ifak*Math.log(Math.abs(xdd))-ifp); break; }
	case 5: {if (ydd < 0) igr=255;if (Math.abs(ydd) < 1) igr=0;
		if (Math.abs(ydd) > 1) igr=(int)(ifak*Math.log(Math.abs(ydd))-ifp); break; }
	case 6: {if (ddd < 0) igr=255;if (Math.abs(ddd) < 1) igr=0; 
		if (Math.abs(ddd) > 1) igr=(int)(ifak*Math.log(ddd)-ifp); break; }
	// x above 1 uses the log, x in (0, 1] gives 0, and negative x gives 64.
	case 7: {if (xdd > 0) igr=0;if (xdd < 0) igr=64; if (xdd > 1) igr=(int)(ifak*Math.log(xdd)-ifp); break; }
	case 8: {if (ydd > 0) igr=0;if (ydd < 0) igr=64; if (ydd > 1) igr=(int)(ifak*Math.log(ydd)-ifp); break; }
	// Inside radius 1 the index grows linearly: fact 2, ddd 0.5 and fmin 0 give 8. Outside it is
	// 0.
	case 9: {if (ddd < 0) igr=255;if (Math.abs(ddd) < 1) igr=(int)(ifak*ifak*4*ddd-ifp);
		if (Math.abs(ddd) > 1) igr=0; break; }
	}	
return igr;
}

/**
 * Draws the usage help as a grey column from x 505, plus a tip line at the bottom.
 */
private void textStart(Graphics g) {
	//Hilfetext
int ix=510; int iy=30; int ih=15;
Font fg = new Font("SansSerif", Font.BOLD,  14);
Font fk = new Font("SansSerif", Font.PLAIN, 12);
g.setColor(Color.lightGray);
g.fillRect(ix-5,0, 820,650);
g.setColor(Color.black);
g.drawString("after CHANGE", ix,iy);
iy=iy+  ih;
g.drawString("of dates use", ix,iy);
iy=iy+  ih;
g.drawString("button<calculate>", ix,iy);
iy=iy+  ih;
g.drawString("with OFF-cTabShift", ix,iy);
iy=iy+  40;
g.drawString("New middlePOINT", ix,iy);
iy=iy+  ih;
g.drawString("for selected and", ix,iy);
iy=iy+  ih;
g.drawString("computed 1Picture,", ix,iy);
iy=iy+  ih;
g.drawString("give at point", ix,iy);
iy=iy+  ih;
g.drawString("1 mouse-click,", ix,iy);
iy=iy+  ih;
g.drawString("<mouseMidPoint>", ix,iy);
iy=iy+  ih;
g.drawString("button <calculate>", ix,iy);
iy=iy+  ih;
g.drawString("or<JULIAcalculate>", ix,iy);
iy=iy+  40;
g.drawString("for JULIA-Set", ix,iy);
iy=iy+  ih;
g.drawString("select middle,", ix,iy);
iy=iy+  ih;
g.drawString("then only once:", ix,iy);
iy=iy+  ih;
g.drawString("<Mid/Mouse to C>", ix,iy);
iy=iy+  ih;
g.drawString("and use all", ix,iy);
iy=iy+  ih;
g.drawString("functions with", ix,iy);
iy=iy+  ih;
g.drawString("<JULIAcalculate>", ix,iy);
iy=iy+  ih;
g.drawString("instead of", ix,iy);
iy=iy+  ih;
g.drawString("<calculate>", ix,iy);
iy=iy+  40;
g.drawString("for ZOOMING", ix,iy);
iy=iy+  ih;
g.drawString("select <zoom>", ix,iy);
iy=iy+  ih;
g.drawString("and", ix,iy);
iy=iy+  ih;
g.drawString("button <calculate>", ix,iy);
iy=iy+  ih;
g.drawString("or<JULIAcalculate>", ix,iy);
g.setColor(Color.white);
g.fillRect(ix-5,iy+60,90, 85);
g.setColor(Color.black);
g.setFont(fg);
iy=iy+80;
g.drawString("Important !", ix,iy);
g.setFont(fk);
iy=iy+20;
g.drawString("For more INFO:", ix,iy);
iy=iy+ih;
g.drawString("(width X) = - 1", ix,iy);
iy=iy+ih;
g.drawString("<next colTab>",ix,iy);
g.drawString("Tip: for better quality, but long calculating time:<max.iterations>=1000 or more",35,610);
}

/**
 * Clears a 600×650 area to white and prints the iteration formulas. The colour rules of
 * getPixelColor are printed as fixed text, so they do not follow changes to that switch.
 */
private void textInfo(Graphics g) {
	//Hilfetext
int frmw=600, frmh=650;
int ix=30; int iy=20; int  ih=15;
Font fg = new Font("Dialog", Font.PLAIN,  16);
Font fk = new Font("SansSerif", Font.PLAIN, 12);
g.setColor(Color.white);
g.fillRect(0,0,frmw, frmh);
g.setColor(Color.black);
g.setFont(fg);
iy=iy+ih;
g.drawString("                               Program - Info", ix,iy);
g.setFont(fk);
iy=iy+20;
g.drawString("For", ix,iy);
iy=iy+ih;
g.drawString("  Complex Z1 =  X + iY", ix,iy);
iy=iy+ih;
g.drawString("  Complex Cxy = Cx + iCx", ix,iy);
iy=iy+ih;
g.drawString("iterate", ix,iy);
g.setColor(Color.red);
g.setFont(fg);
iy=iy+20;
g.drawString("  Z(n+1) = Z(n) * Z(n) + C", ix,iy);
g.setFont(fk);
g.setColor(Color.black);
iy=iy+ih;
g.drawString("  in two versions Z1 and Z2 in the same time", ix,iy);
iy=iy+ih;
g.drawString("  with", ix,iy);
iy=iy+ih;
g.drawString("  C1 = Cxy * (1 + param * Z2)", ix,iy);
iy=iy+ih;
g.drawString("  C2 = Cxy * (1 - param * Z1)", ix,iy);
iy=iy+20;
g.drawString("MANDELBRODTset: Starts iteration at every Point with X=0; Y=0; P=0, T=0", ix,iy);
iy=iy+ih;
g.drawString("Koordinates of picture:(Cx, Cy), break by rel.precision 1E-4 or if divergent", ix,iy);
iy=iy+20;
g.drawString("JULIAset: Starts iteration at every Point with X=X0; Y=Y0; P=P0, T=T0", ix,iy);
iy=iy+ih;
g.drawString("with Cx = constant, Cy = constant, Cp = Cx, Ct = Cy for the whole picture", ix,iy);
iy=iy+ih;
g.drawString("Koordinates of picture:(X0, Y0), break by rel.precision 1E-4 or if divergent", ix,iy);
g.setColor(Color.blue);
g.setFont(fg);
iy=iy+2*ih;
g.drawString("JAVA-Code for colors of the 9 pictures:", ix,iy);
g.setFont(fk);
g.setColor(Color.black);
iy=iy+20;
g.drawString("r = Math.sqrt(x*x + y*y);", ix,iy);
iy=iy+ih;
g.drawString("igr = 0;", ix,iy);
iy=iy+ih;
g.drawString("switch (Pict) {", ix,iy);
iy=iy+ih;
g.drawString("case 1: {igr = (int)(cFac * moduloI(numbIterat,(int)(256/cFac))); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 2: {igr = (int)(cFac / 2 * moduloI(numbIterat,(int)(128/cFac))); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 3: {igr = moduloI(numbIterat,255); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 4: {if (x < 0) igr=255;if (Math.abs(x) < 1) igr=0;", ix,iy);
iy=iy+ih;
g.drawString("               if(Math.abs(x) > 1) igr=(int)(cFac*Math.log(Math.abs(x))-cadd); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 5: {if (y < 0) igr=255;if (Math.abs(y) < 1) igr=0;", ix,iy);
iy=iy+ih;
g.drawString("               if (Math.abs(y) > 1) igr=(int)(cFac*Math.log(Math.abs(y))-cadd); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 6: {if (r < 0) igr=255;if (Math.abs(r) < 1) igr=0; ", ix,iy);
iy=iy+ih;
g.drawString("               if (r > 1) igr=(int)(cFac*Math.log(r)-cadd); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 7: {if (x > 0) igr=0;if (x < 0) igr=64; if (x > 1) igr=(int)(cFac*Math.log(x)-cadd); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 8: {if (y > 0) igr=0;if (y < 0) igr=64; if (y > 1) igr=(int)(cFac*Math.log(y)-cadd); break; }", ix,iy);
iy=iy+ih;
g.drawString("case 9: {if (r < 0) igr=255;if (r < 1) igr=(int)(cFac*cFac*4*r-cadd);", ix,iy);
iy=iy+ih;
g.drawString("               if (r > 1) igr=0; break; }", ix,iy);
iy=iy+2*ih;
g.drawString("Author:  J.Doe, info@mail.example, www.applets.example/applets/                         (C) ExampleSoft 7/2001",ix,iy);
}
/**
 * The displayed limit is built from exdat and exdaty, which testeDate sets; paint calls testeDate
 * just before this method.
 */
private void textInfo2(Graphics g) {
	//Hilfetext
int ix=30; int iy=10; int  ih=15;
Font fg = new Font("SansSerif", Font.PLAIN,  16);
Font fk = new Font("SansSerif", Font.PLAIN, 12);
Font fi = new Font("SansSerif", Font.BOLD, 12);
g.setColor(Color.black);
iy=iy+ih;
g.drawString("Das Speichern von Bildern ist z.Z. nur möglich über die Windows-Cache-Funktion F-Taste *Druck*",ix,iy);
iy=iy+ih;
g.drawString("und *Bearbeiten/Einfügen* in Paint(+ weiterbearbeiten) oder mit einem anderen Grafik-Programm.",ix,iy);
g.setFont(fi);
iy=iy+ih;
g.drawString("Weitere Programm-Info über widthX = -10  und button<next colTab>",ix,iy);
g.setColor(Color.red);
g.setFont(fg);
iy=iy+40;
g.drawString("                                           ACHTUNG  !!!",ix,iy);
String abl = "Das kostenlose Applet funktioniert nur bis Ende nächsten Monats (30."
	+Integer.toString(exdat)+"."+
	Integer.toString(exdaty)+").";
iy=iy+40;
g.drawString(abl,ix,iy);
g.setFont(fk);
g.setColor(Color.black);
iy=iy+40;
g.drawString("Es erscheint dann immer nur diese Seite. Wir aktualisieren alle Applets an jedem ersten des Monats,",ix,iy);
iy=iy+ih;
g.drawString("so daß Ihnen 8 bis 4 Wochen bleiben. Sie können sich jederzeit ein anderes kostenloses,",ix,iy);
iy=iy+ih;
g.drawString("aber zeitbeschränktes Applet bei www.freeapplets.example  herunterladen. Sie dürfen es auch auf",ix,iy);
iy=iy+ih;
g.drawString("Ihrer Webseite einbinden und es aller 8 Wochen aktualisieren.",ix,iy);
g.setFont(fi);
iy=iy+40;
g.drawString("Oder: Kaufen Sie sich zur dauerhaften Benutzung eine datumsfreie Version,",ix,iy);
g.setFont(fk);
iy=iy+ih;
g.drawString("deren Veröffentlichung allerdings nicht erlaubt ist (erkennbar am Design).",ix,iy);
iy=iy+20;
g.drawString("Preis: 19.90 DM          oder siehe Angebot unten",ix,iy);
iy=iy+20;
g.drawString("weitere verwandte Programme zum halben Preis.",ix,iy);
iy=iy+20;
g.drawString("Bitte bestellen per Email über info@applets.example.",ix,iy);
iy=iy+ih;
g.drawString("Sie erhalten eine Email-Rechnung, und nach Eingang der Überweisung bekommen Sie sofort",ix,iy);
iy=iy+ih;
g.drawString("per Email Ihr Applet, auf Wunsch auch als Applikation in Java2 (mehr features)",ix,iy);
g.setColor(Color.red);
g.setFont(fg);
iy=iy+40;
g.drawString("                           >>>>>>>>  Angebot  <<<<<<<<",ix,iy);
g.setFont(fk);
g.setColor(Color.black);
iy=iy+20;
g.drawString("Bezahlen Sie mit 7 Datensätzen besonders schöner Bilder, bei langen Rechenzeiten auch",ix,iy);
iy=iy+ih;
g.drawString("im 600x600.gif(8bit)Format. Am Besten: Nutzen Sie das zugehörige kostenlose MiniFrakt-Applet",ix,iy);
iy=iy+ih;
g.drawString("MiniFrakt1.html + *.class im Download auf applets.example/applets/. Sie können dort ein einzelnes Bild auch",ix,iy);
iy=iy+ih;
g.drawString("als Animation laufen lassen und ALLE Zahlen als Applet-Parameter in den HTML-Code eintragen. ",ix,iy);
iy=iy+ih;
g.drawString("Oder liefern Sie statt Bezahlung eine gute und umsetzbare Programmverbesserungs-Idee!",ix,iy);
g.setColor(Color.blue);
iy=iy+2*ih;
g.drawString("You can pay with dates of 7 very beautiful pictures.",ix,iy);
iy=iy+ih;
g.drawString("(if it was a long computing-time also with 600x600.gif(8bit)-picture). Use the appropriated free",ix,iy);
iy=iy+ih;
g.drawString("MiniFrakt1.html and classes (to download at applets.example/applets/ ). You can write all dates in",ix,iy);
iy=iy+ih;
g.drawString("the HTML-Code.   Or, pay with a very good idee for improvement of the program.",ix,iy);
g.setColor(Color.black);
iy=iy+50;
g.drawString("Author:  J.Doe, info@mail.example, www.applets.example/applets/                         (C) ExampleSoft 8/2001",ix,iy);
}
/**
 * Fills entries 0 to iimax. nullwert is 127 for 255, so each wave term 127·(1±1) lies between 0
 * and 254, and many channels subtract it from iimax to invert it. In the default case index 0
 * gives 254 and index 255 gives 0, a ramp from light grey to black.
 */
private void getTabSinus(int izahl, int iimax, int[] rot, int[] gruen, int[] blau) {  
	//Farbdreieck, RGB-System, Sinusfarbtabelle, ganzzahlig
	double dmax = iimax;
	int nullwert;
	nullwert=(int)(dmax / 2);
	switch (izahl){
	case 1: {
		for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*2))));
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 2: {
		for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*2))));
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 3: {
		for (int iii=0; iii<iimax+1;iii=iii+1) {
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*2))));
			rot[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 4: {
		for (int iii=0; iii<iimax+1;iii=iii+1) {
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*2))));
			rot[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 5:	{
		for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*2))));
			gruen[iii]=grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			blau[iii]=grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*3.5))));}
		break;}
	case 6: {
		for (int iii=0; iii<iimax+1;iii=iii+1) {
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			rot[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*3.7))));
			blau[iii]=grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*1.7))));}
		break;}
	case 7:  {
		   for (int iii=0; iii<iimax+1;iii=iii+1) {
			// Red runs at half the base frequency, so it falls only once across the table.
			rot[iii]=grenz((int) (nullwert*(1+Math.cos(PI*iii/dmax))));
			gruen[iii]=grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			blau[iii]=0;}
		break;}
	case 8: {
		for (int iii=0; iii<iimax+1;iii=iii+1) {
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*3.7))));
			rot[iii]=grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*1.7))));}
		break;}
	case 9: { for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*4))));
			blau[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*6))));
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 10: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*6))));
			blau[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*5))));
			gruen[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 11: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			gruen[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*4))));
			blau[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*6))));
			rot[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 12: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*4))));
			gruen[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*6))));
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 13: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			gruen[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*6))));
			rot[iii]=grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*5))));
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax))));}
		break;}
	case 16: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			blau[iii]=iimax-grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax))));
			rot[iii]=iimax-grenz((int) (nullwert*(1+Math.sin(ZPI*iii/dmax*3.7))));
			gruen[iii]=grenz((int) (nullwert*(1+Math.cos(ZPI*iii/dmax*1.7))));}
		break;}
	case 17: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			// Sawtooth: 4·moduloI(100, 64) = 4·36 = 144.
			blau[iii]=grenz(4*moduloI(iii,64));
			gruen[iii]=iii;
			if (iii < 128 ) rot[iii]=grenz(iimax-iii);  else rot[iii]=iii;}
		break;}
	case 18: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			gruen[iii]=grenz( 2*moduloI(iii,128)); 
			blau[iii]=iimax-iii;   
			rot[iii]=grenz( iimax-moduloI(iii,64));  }
		break;}
	case 19: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz( 2*moduloI(iii,128));
			gruen[iii]=iimax-iii;   
			blau[iii]=grenz( iimax-moduloI(iii,64));  }
		break;}
	case 20: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz(4*moduloI(iii,64));
			gruen[iii]=iii;
			if (iii < 128 ) blau[iii]=grenz(iimax-iii);
		      else blau[iii]=iii;  }
		break;}
	case 21: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz(4*moduloI(iii,64));
			blau[iii]=iii;
			if (iii < 128 ) gruen[iii]=grenz(iimax-2*iii);
		      else gruen[iii]=grenz(2*iii);  }
		break;}
	case 22: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			blau[iii]=grenz(4*moduloI(iii,64));
			gruen[iii]=iii;
			if (iii < 128 ) rot[iii]=grenz(iimax-2*iii);
			else rot[iii]=grenz(2*iii);  }
		break;}
	default: {for (int iii=0; iii<iimax+1;iii=iii+1) {
			rot[iii]=grenz((int) (nullwert*(1+Math.cos(PI*iii/dmax))));
			gruen[iii]=grenz((int) (nullwert*(1+Math.cos(PI*iii/dmax))));  
			blau[iii]=grenz((int) (nullwert*(1+Math.cos(PI*iii/dmax))));  }
		}
		}
	}

/**
 * Expands fixed anchor colours into a linear gradient: ten anchors for igl1 0 and eight otherwise.
 * Each anchor takes abst = iimax/igl2 entries stepping toward the next anchor, and the last anchor
 * blends back into the first.
 */
private void getTabIdeal(int igl1, int iimax, int[] rot, int[] gruen, int[] blau) {
	//feste Stuetzfarben, automatische Anzahl, mit je linearem RGB-Uebergang
	int[] rotx = new int[25]; int[] grox = new int[25]; int[] blax = new int[25];
	int[] rotr, grog, blab;
	int  iks,  abst, stu1, stu2, rra,gga,bba;
	int  igl2;	
// opa = igl1 mod 8, so igl1 1 starts at the second anchor.
int opa=moduloI(igl1 , 8 );	
 switch (igl1) {
 case 0: {
	rotx[1]=255; grox[1]=255; blax[1]=255;
	rotx[2]=0;   grox[2]=0;   blax[2]=255;
	rotx[3]=0;   grox[3]=255; blax[3]=0;
	rotx[4]=255; grox[4]=0;   blax[4]=0;
	rotx[5]=255; grox[5]=255; blax[5]=0;
	rotx[6]=0;   grox[6]=0;  blax[6]=0;
	rotx[7]=0;   grox[7]=255; blax[7]=255;
	rotx[8]=0;   grox[8]=128; blax[8]=0;
	rotx[9]=255; grox[9]=255; blax[9]=128;
	rotx[10]=255;grox[10]=0;  blax[10]=255;
	igl2=10;
	}
	break;
 default: {
	rotx[1]=0;   grox[1]=255; blax[1]=255;
	rotx[2]=255; grox[2]=0; blax[2]=0;
	rotx[3]=0;   grox[3]=255; blax[3]=0;
	rotx[4]=0;   grox[4]=0;   blax[4]=160;
	rotx[5]=255; grox[5]=255; blax[5]=0;
	rotx[6]=0;   grox[6]=0;  blax[6]=0;
	rotx[7]=255; grox[7]=128; blax[7]=255;
	rotx[8]=255; grox[8]=255; blax[8]=255;
	igl2=8;	}}
	rotr = new int[igl2]; grog = new int[igl2]; blab = new int[igl2];
	abst=iimax / igl2;
	for (int icp=0; icp<igl2;icp++){
		rotr[icp]=rotx[icp+1]; grog[icp]=grox[icp+1]; blab[icp]=blax[icp+1];}
	stu1=-1;
	// iks runs from opa to igl2-1 and then wraps to 0, rotating the anchor order.
	for (int icp=0; icp<igl2; icp=icp+1){
		{stu1=stu1+1; iks=stu1+opa; if (iks==igl2)    { stu1=-opa; iks=stu1+opa;}
		rotx[icp]=rotr[iks]; grox[icp]=grog[iks]; blax[icp]=blab[iks];}
		}
	stu2=-1;
	for (int icp=0; icp< igl2; icp=icp+1){
	 stu1=icp;
	 //letzte Farbe geht in die erste ueber
	 if (icp==igl2-1) stu1=-1;
	 // Integer steps truncate: 255 to 0 over 25 entries steps by -10 and ends at 15 before the
	 // next anchor.
	 rra=(rotx[stu1+1]-rotx[icp])/abst;
	 gga=(grox[stu1+1]-grox[icp])/abst;
	 bba=(blax[stu1+1]-blax[icp])/abst;
	 stu2=stu2+1;
	 rot[stu2]=rotx[icp]; gruen[stu2]=grox[icp]; blau[stu2]=blax[icp];
	for (int ic=1; ic<abst;ic++){
		if (stu2 < iimax+1)    stu2=stu2+1;
		rot[stu2]=grenz(rot[stu2-1]+rra);
		gruen[stu2]=grenz(gruen[stu2-1]+gga); 
		blau[stu2]=grenz(blau[stu2-1]+bba);
		}
	}
	// The segments fill igl2·abst entries (250 for ten anchors, 248 for eight); the rest up to
	// iimax repeat the last colour.
	if (stu2 < iimax+1) {
	for (int ix=stu2; ix < iimax ; ix=ix+1){
		iks=ix+1;
		rot[iks]=rot[iks-1];	gruen[iks]=gruen[iks-1];	blau[iks]=blau[iks-1];}}
	}
/**
 * Cycles through 14 fixed colours starting at izahl mod 14. Each time the walk wraps past the last
 * entry, all channels get 3 brighter, clamped by grenz.
 */
private void getTabKontrast(int izahl, int iimax, int[] rot, int[] gruen, int[] blau) {  
int izw=moduloI(izahl,14), izanz=-1,izz=0;
int rott[] = {255, 128, 255, 255, 0, 255, 0, 0, 255, 128, 0, 255, 0, 250};
int grot[] = {0, 255, 0, 255, 0, 255, 0, 255, 128, 255, 128, 255, 0, 250};
int blat[] = {255, 255, 0, 0, 255, 255, 0, 0, 0, 255, 0, 128, 255, 250};
for (int iii=0; iii<iimax+1;iii=iii+1) {
	// For izahl 1 the indices run 1 to 13, then 0 with +3, then 1 again, and so on.
	if (izanz+izw == rott.length-1) {izanz=-izw-1;  izz=izz+3;}
	izanz=izanz+1;
	rot[iii]=grenz(rott[izanz+izw]+izz);
	gruen[iii]=grenz(grot[izanz+izw]+izz);
	blau[iii]=grenz(blat[izanz+izw]+izz); 
	}
}
/**
 * Rotates the table in place: out[i] = in[(i+oma) mod (iimax+1)], with oma = ipara mod iimax.
 * Example: for oma 4, out[0] = in[4] and out[252] = in[0]. The copies keep reads unaffected by the
 * writes.
 */
private void getPresentModus(int ipara, int iimax, int[] rot, int[] gruen, int[] blau) {
	// rotiert Grundfarbtabelle mit Parameter ipara in Farbspeicherbereich
	int oma , stu1=-1, iks=0;
	int copyr[] = new int[iimax+1];
	int copyg[] = new int[iimax+1];
	int copyb[] = new int[iimax+1];
	oma = moduloI(ipara,iimax);
	for (int ia=0; ia<iimax+1;ia++) {
		copyr[ia]=rot[ia]; copyg[ia]=gruen[ia]; copyb[ia]=blau[ia];}
   for (int ia=0; ia<iimax+1;ia++) {
		if (stu1+oma == iimax) stu1=-oma-1;
		iks=stu1+oma+1; stu1=stu1+1;
		rot[ia]=copyr[iks]; gruen[ia]=copyg[iks]; blau[ia]=copyb[iks];
		}
}	

/**
 * Integer division already truncates, so rint has nothing to round and the result matches Java's
 * %: moduloI(-5, 3) = -2.
 */
private int moduloI(int idiv, int idis) {
	int con=(int) Math.rint(idiv/idis);
	return idiv-con*idis;
	}

/**
 * Busy loop of about (idl-1)² square roots, roughly 9 million for 3000. It blocks the painting
 * thread, and its length depends on the machine's speed.
 */
private void delayStop(int idl){
	int  isq;
	int  gesamt = idl;
	double zzz;
	isq=1; zzz=0;
	while ( (isq < gesamt)  ) {
		isq=isq+1;
		for (int xx=1; xx<gesamt; xx++) {
			zzz=Math.sqrt(5.8);}}
	}
/**
 * Stores a point and, when both coordinates exceed 300, switches to recolouring mode 2; it does
 * not repaint.
 */
public void mCli(double xPu,double yPu){ 
	xP=xPu; yP=yPu; 
	if ((xP>300) & (yP>300)) variante=2;
}
/**
 * Only in single-picture mode, where the click is measured from the centre of picture 1. Example:
 * ixe 160, brx 2 and a click at x 136 give (136-16-80)·2/160 = 0.5, added to vsx. The new centre
 * takes effect on the next calculation.
 */
public void mouseClicked(MouseEvent e) {
	if (selectPicture > 0)   {
	xP=e.getX();  yP=e.getY();
	vsx = vsx+ (xP-startx-ixe/2)*brx/ixe; //for mid-point from startx, starty
	vsy = vsy-(yP-starty-iye/2)*bry/iye; //for mid-point from startx, starty
	// Both pairs then share the same centre.
	vsp = vsx; vst = vsy;
	}}
public void mousePressed(MouseEvent e) {}
public void mouseReleased(MouseEvent e) {}
public void mouseEntered(MouseEvent e) {}
public void mouseExited(MouseEvent e) {}
} //Frakt1Panel
