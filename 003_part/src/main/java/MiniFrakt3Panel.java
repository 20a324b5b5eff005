/*
 * Renders fractal pictures of two coupled complex iterations on an AWT panel, and shows the plane
 * coordinates of a click as text. setFraktParams copies a parameter set into fields and requests a
 * repaint. For each picture in a sequence, paint calls calculate, which iterates every pixel and
 * stores its final values and an iteration-based color code in the shared arrays bildX, bildY,
 * bildZ and ibild. paint then builds an RGB table with getTabSinus, getTabIdeal or getTabKontrast,
 * shifts it with getPresentModus, and passes it to one of four painters. Each painter turns a
 * stored pixel into a table index through getPixelColor and grenz. The painters and mouseClicked
 * read ixe, iye and the arrays, so calculate must have run for the current size before they do.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class MiniFrakt3Panel extends Panel implements MouseListener {

    double PI = 3.14159265358979323846;
    /**
     * ZPI is a full turn in radians and sets the period of the color waves: an argument of ZPI *
     * ii / no0 completes one cycle across the whole table.
     */
    double ZPI = PI * 2;
    double PIH = PI / 2.;
    int ANZFARBTAB = 24;

    /**
     * colz is both the color table length and the offset added to every stored color code; fact
     * scales the schemes in getPixelColor; AnzahlBilder is the number of pictures in one sequence.
     */
    int ianzmax, groesse, farbtab, colshift = 1, selectPicture, zoom, fact, colz, AnzahlBilder, wZOOM, wParam;
    /**
     * brx0 is the starting picture width. brx is the width of the picture being drawn: paint
     * resets it to brx0 and may multiply it by ZOOM, and sets bry equal to it before each
     * calculation.
     */
    double brx0, brx, bry, vsx, vsy, vsp, vst, par, param0, ZOOM, maxabs;
    double CCx = 0., CCy = 0., CCz = 0., paramStep;
    int variante, pmod = 2, exdat, exdaty, ipic = 0;
    /**
     * ixe and iye are the side in pixels of one computed picture, and calculate always makes them
     * equal; the painters and mouseClicked rely on these values from the last calculation.
     */
    int ixe, iye, delayS, colzh, colzv;
    double xP = 0., yP = 0.;
    int time = 24, farbtab0, startx, starty;
    String strVari = " ";
    /**
     * kx0 and ky0 hold the screen offsets of the nine tiles in slots 1 to 9, and slot 0 is unused;
     * kx and ky are scratch coordinates of the pixel being drawn.
     */
    int kx[] = new int[10], ky[] = new int[10];
    int kx0[] = new int[10], ky0[] = new int[10];
    /**
     * calculate fills these row by row, one entry per pixel, plus one extra slot: bildX[ixe*iye]
     * receives the largest final radius among points that did not overflow.
     */
    double bildX[], bildY[], bildZ[];
    int ibild[];

    boolean rotate = false;
    /**
     * first makes paint call calculate. setFraktParams sets it, and calculate clears it only for
     * single-picture runs, so a multi-picture sequence is recalculated on every pass.
     */
    boolean julia = false, first = true;

    public MiniFrakt3Panel() {
        addMouseListener(this);
        repaint();
    }

    /**
     * Reads dParams entries 0 to 12 and iParams entries 0 to 11 by position, so shorter arrays
     * throw ArrayIndexOutOfBoundsException.
     */
    public void setFraktParams(double dParams[], int iParams[]) {
        brx0 = dParams[0];
        bry = dParams[1];
        vsx = dParams[2];
        vsy = dParams[3];
        vsp = dParams[4];
        vst = dParams[5];
        par = dParams[6];
        CCx = dParams[7];
        CCy = dParams[8];
        CCz = dParams[9];
        ZOOM = dParams[10];
        maxabs = dParams[11];
        paramStep = dParams[12];

        ianzmax = iParams[0];
        delayS = iParams[1];
        groesse = iParams[2];
        farbtab = iParams[3];
        colshift = iParams[4];
        selectPicture = iParams[5];
        AnzahlBilder = iParams[6];
        fact = iParams[7];
        colz = iParams[8];
        // Half and a quarter of colz are the offsets calculate adds to a color code for overflow
        // and for a near-zero denominator; colz 256 gives 128 and 64.
        colzh = colz / 2;
        colzv = colz / 4;
        // Mode 1 is plain, 2 Julia, 3 rotated and 4 rotated Julia; any other value leaves julia
        // and rotate unchanged.
        int wModus = iParams[9];// Variante
        if (wModus == 1) {
            julia = false;
            rotate = false;	// Mandelbrot
        }
        if (wModus == 2) {
            julia = true;
            rotate = false;
        }
        if (wModus == 3) {
            julia = false;
            rotate = true;
        }
        if (wModus == 4) {
            julia = true;
            rotate = true;
        }
        variante = 4;
        wZOOM = iParams[10];
        wParam = iParams[11];
        // Forces calculate on the next paint, so new parameters replace the stored arrays instead
        // of only recoloring them.
        first = true;
        repaint();
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        double vstep, brpl, ZO;
        double xx, yy;
        // ixe / 2 is integer division done before widening to double: ixe 198 and ixe 199 both
        // give 99.
        vstep = ixe / 2;					// integer half of the picture width
        brpl = brx / ixe;
        ZO = ZOOM;
        // Maps the click from panel pixels to the plane of a picture drawn at the origin and
        // centered on (vsx, vsy). brpl is plane units per pixel at the current width brx. y is
        // subtracted because screen rows grow downward while plane y falls from row to row.
        xx = vsx + (e.getX() - vstep) * brpl;
        yy = vsy - (e.getY() - vstep) * brpl;

        // Truncates toward zero in steps of 1/ZOOM: with ZOOM 1000 and xx 0.12378, (int) 123.78 is
        // 123 and the text shows 0.123.
        strVari = "x=" + Double.toString((int) (xx * ZO) / ZO)
        	+ "  y=" + Double.toString((int) (yy * ZO) / ZO);

        // paint redraws the pictures, recalculating only if first is set, and then draws strVari
        // below them.
        repaint();
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    private void calculate(){
        double xy0, yy0, xs0, ps0, ys, ts, xs, ps, conv, loga, ParFrakt;
        double xc = 0., yc = 0., pc = 0., tc = 0.;				// C1 = xc + i*yc, C2 = pc + i*tc
        double xp0, yp0, pp0, tp0;								// Z1 = xp0 + i*yp0, Z2 = pp0 + i*tp0
        double xa, ya, pa, ta;									// values of the previous iteration
        double xc1, yc1, xq, yq, xk, yk, xn, yn, xd, yd, nd, xz, yz, r;
        int ii, iii, ipt, ncol, kenn;
        boolean oflow, merr, illimi;

        ixe = groesse;
        // In nine-picture mode the side is split into three tiles with gaps: groesse 600 gives 600
        // / 3 - 2 = 198 pixels per tile.
        if (selectPicture == 0) ixe = groesse / 3 - 2;			// size of each of the 9 pictures
        // Returns before iye and the arrays are set, so they keep their previous contents; paint
        // tests brx < 0 right after and shows the text page instead.
        if (brx < 0 | bry < 0) return;
        iye = ixe;
        loga = 0;
        // One slot per pixel, plus the slot at ixe*iye for the maximum radius.
        bildX = new double[ixe*iye+1];
        bildY = new double[ixe*iye+1];
        bildZ = new double[ixe*iye+1];
        ibild = new int[ixe*iye+1];

        // Plane units per pixel. A pixel converges when the summed change of all four coordinates
        // falls below conv, about a ten-thousandth of a step: brx = bry = 3 and ixe = 198 give
        // steps near 0.01515 and conv near 1.5E-6.
        xy0 = brx / ixe;										// step widths
        yy0 = bry / iye;
        conv = (xy0+yy0)/20000d;								// "Allowed Breakinacuracy" at Convergence of the Mandelbrotsets
        // Starts one step outside the picture because both loops advance before use; the first
        // pixel lands at x = vsx - brx/2 and y = vsy + bry/2 - yy0.
        xs0 = -brx/2. - xy0 + vsx;
        // The second plane (P, T) is centered on (vsp, vst) and advances in step with (X, Y), so
        // each pixel pairs one point of each plane.
        ps0 = -brx/2. - xy0 + vsp;
        ys = bry/ 2. + vsy;
        ts = bry/ 2. + vst;
        ParFrakt = param0;

        // In Julia mode one constant (CCx, CCy) serves both iterations; CCz is not read in this
        // method.
        if (julia) {    										// If Julia-Sets then constant
            xc = CCx;
            yc = CCy;
            pc = CCx;
            tc = CCy;
        }

        // kenn counts pixels row by row from -1, so it is the array index of the current pixel and
        // ends at ixe*iye - 1.
        kenn = -1;
        for (ii=0;ii<=(iye-1);++ii) { 					 		// main Loop
            ys -= yy0;
            xs = xs0;
            ts -= yy0;
            ps = ps0;

            for (iii=0;iii<=(ixe-1);++iii) {
                xs += xy0;
                ps += xy0;

                ipt = 0;
                if (julia) {
                    xp0 = xs; yp0 = ys; 						//Starting Point of Points
                    pp0 = ps; tp0 = ts;
                } else {
                    // Mandelbrot mode: the pixel's coordinates become the constants, and both
                    // iterates start at zero.
                    xc = xs; yc = ys; pc = ps; tc = ts;
                    xp0 = 0; yp0 = 0; pp0 = 0; tp0 = 0;
                }

                oflow = false;
                merr = false;
                illimi = false;

                do { 											// Loop Z(n+1) = (Z+C)/(1+C * Z * Z * Z)
                    ipt++;
                    // Once the count passes ianzmax, the current step still runs and the loop
                    // stops afterward, so a pixel that never converges does ianzmax + 1 steps and
                    // keeps ipt = ianzmax + 1.
                    if (ipt > ianzmax) {
                        merr = true;
                    }
                    xa = xp0;
                    ya = yp0;
                    pa = pp0;
                    ta = tp0;

                    // C1 is Cxy scaled component by component by the previous Z2, the real part by
                    // (1 + ParFrakt*P) and the imaginary part by (1 - ParFrakt*T); this is not a
                    // complex product.
                    xc1 = xc*(1+ ParFrakt*pp0); 					// C1 from Cxy and Z2
                    yc1 = yc*(1- ParFrakt*tp0);
                    xq = xp0*xp0 -yp0*yp0; yq = 2*xp0*yp0;		// Z1 * Z1
                    xk = xq*xp0 -yq*yp0; yk = xq*yp0 +yq*xp0;	// Z1 * Z1 * Z1
                    xn = xp0 + xc1;
                    yn = yp0 + yc1;
                    // The denominator 1 + C1 * Z1^3 is xd + i*yd, and nd is its squared modulus.
                    xd = xc1*xk -yc1*yk +1; yd = xc1*yk +yc1*xk;
                    nd = xd*xd + yd*yd;
                    // A squared modulus below 1E-10 counts as a pole. The loop ends at once with
                    // Z1 and Z2 still holding the previous step's values, and illimi marks the
                    // pixel.
                    if (nd < 1E-10) {
                        illimi = true;
                        break;
                    }
                    // Complex division: (xn + i*yn) / (xd + i*yd) = ((xn*xd + yn*yd) + i*(yn*xd -
                    // xn*yd)) / nd. The result is held in xz, yz and not yet in xp0, yp0.
                    xz = (xn*xd + yn*yd)/nd;		 			// new Z1
                    yz = (yn*xd - xn*yd)/nd;

                    // C2 uses the previous Z1, because xp0 and yp0 are overwritten only after Z2
                    // is computed; storing the new Z1 earlier would couple Z2 to the new value.
                    xc1 = pc*(1+ ParFrakt*xp0); 					// C2 from Cpt and Z1
                    yc1 = tc*(1- ParFrakt*yp0);
                    xq = pp0*pp0 -tp0*tp0; yq = 2*pp0*tp0;		// Z2 * Z2
                    xk = xq*pp0 -yq*tp0; yk = xq*tp0 +yq*pp0;	// Z2 * Z2 * Z2
                    xn = pp0 + xc1;
                    yn = tp0 + yc1;
                    xd = xc1*xk -yc1*yk +1; yd = xc1*yk +yc1*xk;
                    nd = xd*xd + yd*yd;
                    if (nd < 1E-10) {
                        illimi = true;
                        break;
                    }
                    pp0 = (xn*xd + yn*yd)/nd;		 			// new Z2
                    tp0 = (yn*xd - xn*yd)/nd;
                    xp0 = xz;
                    yp0 = yz;
                    // Divergence is tested on the sum of absolute values of all four components;
                    // exceeding maxabs sets oflow and merr. The loop repeats while the summed
                    // change exceeds conv and merr is not set.
                    if (Math.abs(xp0)+ Math.abs(yp0) + Math.abs(pp0) + Math.abs(tp0) > maxabs) {
                        oflow = true;
                        merr = true;
                    }
                } while ((Math.abs(xa-xp0)+ Math.abs(ya-yp0) + Math.abs(pa-pp0)+Math.abs(ta-tp0)
                        > conv) & !merr);						// Condition for start a new loop

      			// Color code = step count + colz, plus colzh after overflow and plus colzv after a
      			// pole. With colz 256, ten steps ending in overflow give 10 + 256 + 128 = 394;
      			// getPixelColor subtracts colz again.
      			ncol = ipt + colz;
      			if(oflow) ncol = ncol+ colzh;
     			if(illimi) ncol = ncol+ colzv;
     			// The radius uses X, Y and P only; T is neither included here nor stored.
     			r = Math.sqrt(xp0*xp0+yp0*yp0+pp0*pp0);
                kenn++;
                // Store Datas of main-Loop
           	bildX[kenn] = xp0;
            bildY[kenn] = yp0;
            bildZ[kenn] = pp0;
            ibild[kenn] = ncol;
     			// loga starts at 0 and stays 0 if every pixel overflows.
     			if (!oflow && (r > loga)) loga = r;
            }
        }
        bildX[ixe*iye] = loga;
        // With one picture, later paints reuse the arrays; with several, first stays true so each
        // picture is recalculated with its own zoom and parameter.
        if (AnzahlBilder == 1) first = false;
    }

    public void paint(Graphics g) {
        int dksp, ii, grx;
        int fertig = 0;
        // Each channel table has colz entries, indexes 0 to colz - 1, which matches the colz - 1
        // passed below as the highest index and the clamp in grenz.
        int r[] = new int[colz];		// Farbtabellen für RGB
        int gr[] = new int[colz];
        int b[] = new int[colz];

        // several pictures are shown again and again
        do {
            brx = brx0;
            param0 = par;
            // Here is the loop over all pictures
            for (ii = 0; ii < AnzahlBilder; ii++) {		//Loop over all calculated pictures
                // Zoom compounds from picture to picture: brx0 2 with ZOOM 0.5 gives widths 2, 1,
                // 0.5 and so on. The parameter grows linearly by paramStep.
                if (wZOOM == 1 & ii > 0) brx = brx * ZOOM;
                if (wParam == 1 & ii > 0) param0 = param0 +paramStep;
                bry = brx;
                if (first) calculate(); 				//Calculate array of picture if necessary
                // A negative width shows the text page and leaves the picture loop; the outer loop
                // then stops too, because brx is not positive.
                if (brx<0) { 								//Textpicture if width<0
                    textInfo(g);
                    break;
                }

                // Tiles are ixe pixels wide with a 3-pixel gap: for ixe 198, dksp is 201, and the
                // columns and rows start at 0, 201 and 402.
                dksp = (ixe + 3);						// Factor
                grx = 2*dksp;

                startx = 0;
                starty = 0;
                // Slots 1 to 9 fill the 3 by 3 grid row by row: slots 1 to 3 on top, 4 to 6 in the
                // middle, 7 to 9 at the bottom.
                kx0[1] = startx; kx0[4] = kx0[1]; kx0[7] = kx0[1];
                kx0[2] = dksp+startx; kx0[5] = kx0[2]; kx0[8] = kx0[2];
                kx0[3] = grx+startx; kx0[6] = kx0[3]; kx0[9] = kx0[3];
                ky0[1] = starty; ky0[2] = ky0[1]; ky0[3] = ky0[1];
                ky0[4] = dksp+starty; ky0[5] = ky0[4]; ky0[6] = ky0[4];
                ky0[7] = grx+starty; ky0[8] = ky0[7]; ky0[9] = ky0[7];

                // Numbers 14, 15 and 24 select the control-point and contrast tables; every other
                // number goes to getTabSinus, which falls back to a gray ramp for numbers it has
                // no case for.
                switch(farbtab){
                case 14: getTabIdeal(0, colz - 1, r, gr, b); break;
                case 15: getTabIdeal(1, colz - 1, r, gr, b); break;
                case 24: getTabKontrast(1, colz - 1, r, gr, b); break;
                default: getTabSinus(farbtab, colz - 1, r, gr, b);
                }

                getPresentModus(colshift, colz - 1, r, gr, b);			// Permutation of colors of colortable
                // selectPicture 0 draws all nine color schemes in the tile grid; any other value
                // draws only that scheme, in the top-left position.
                if (selectPicture==0){
                    if (!rotate) paint9Picture(0, iye, 0, ixe, r, gr, b, g);		// Arrangement of pictures
                    else
                        // RotatePicture
                        paint9PictureRot(ixe, 0, 0, iye, r, gr, b, g);	// Picture rotation
                } else {
                    if (!rotate) paint1Picture(0, iye, 0, ixe, r, gr, b, g);
                    else paint1PictureRot(ixe, 0, 0, iye, r, gr, b, g);	// Picture rotation
                }

                // A single picture ends the outer loop after one pass. With several pictures, each
                // is held for delayS busy-wait units, and the last is followed by the text page
                // between two long waits. The sequence then repeats while brx stays positive.
                if (AnzahlBilder==1) fertig = 1;
                else {
                    delayStop(1000 * delayS);						// stop interval between the pictures
                    if (ii == AnzahlBilder - 1) { 					// after the last picture show the info text
                        delayStop(8000);
                        textInfo(g);
                        delayStop(8000);
                    }
                }
            }
        } while (fertig < 1 & brx > 0);

        g.setColor(Color.black);
        // The coordinates from mouseClicked appear 15 pixels below the bottom of the picture.
        g.drawString(strVari, 5, iye + 15);
    }


    /**
     * Draws each stored pixel once in every tile, coloring tile nrr with scheme nrr; kenn walks
     * the arrays in the same row-major order that calculate used to fill them.
     */
    private void paint9Picture(int iyanf, int iyend, int ixanf, int ixend,
                               int r[], int gr[], int b[], Graphics g) {

        int iii, ii, ipt, nrr;
        int kenn = -1;

        for (ii = iyanf; ii < iyend; ii++){
            for (iii = ixanf; iii < ixend; iii++){
                // Read from arrays
                kenn++;
                for (nrr = 1; nrr < 10; nrr++) {
                    ipt = grenz(getPixelColor(nrr, kenn));
                    g.setColor(new Color(r[ipt], gr[ipt], b[ipt]));
                    kx[nrr] = iii + kx0[nrr];
                    ky[nrr] = ii + ky0[nrr];
                    // A line from a point to itself sets a single pixel.
                    g.drawLine(kx[nrr], ky[nrr], kx[nrr], ky[nrr]);
                }
            }
        }

    }

    /**
     * Draws the picture once at tile 1's offset, colored by the scheme numbered selectPicture.
     */
    private void paint1Picture(int iyanf, int iyend, int ixanf, int ixend,
                               int r[], int gr[], int b[], Graphics g) {

        int iii, ii, ipt, nr;
        int kenn = -1;

        for (ii = iyanf; ii < iyend; ii++){
            for (iii = ixanf; iii < ixend; iii++){
                // Read from arrays

                nr = 1;
                kenn++;
                ipt = grenz(getPixelColor(selectPicture, kenn));
                g.setColor(new Color(r[ipt], gr[ipt], b[ipt]));
                kx[nr] = iii + kx0[nr];
                ky[nr] = ii + ky0[nr];
                g.drawLine(kx[nr], ky[nr], kx[nr], ky[nr]);
            }
        }
    }

    /**
     * Draws the nine tiles turned a quarter turn clockwise: stored row k lands in screen column
     * ixe - 1 - k and stored column j in screen row j. The tile offsets are swapped too, so tile 2
     * appears below tile 1.
     */
    private void paint9PictureRot(int ixend, int ixanf, int iyanf, int iyend,
                                  int r[], int gr[], int b[], Graphics g) {
        // screen x and y are swapped

        int iii, ii, ipt, nrr;
        int kenn = -1;

        // The outer index counts down so that the first stored row ends up at the right edge; kenn
        // still advances in storage order, which relies on ixe equaling iye.
        for (ii = ixend -1; ii > ixanf -1; ii--){
            for (iii = iyanf; iii < iyend; iii++){
                // Read from arrays
                kenn++;
                for (nrr = 1; nrr < 10; nrr++) {
                    ipt = grenz(getPixelColor(nrr, kenn));
                    g.setColor(new Color(r[ipt], gr[ipt], b[ipt]));
                    kx[nrr] = iii + kx0[nrr];
                    ky[nrr] = ii + ky0[nrr];
                    g.drawLine(ky[nrr], kx[nrr], ky[nrr], kx[nrr]);
                }
            }
        }

    }
    /**
     * Single-picture form of the quarter-turn drawing, with the same index mapping.
     */
    private void paint1PictureRot(int ixend, int ixanf, int iyanf, int iyend,
                                  int r[], int gr[], int b[], Graphics g) {
        // screen x and y are swapped

        int iii, ii, ipt, nr;
        int kenn = -1;

        for (ii = ixend -1; ii > ixanf -1; ii--){
            for (iii = iyanf; iii < iyend; iii++){
                // Read from arrays
                nr = 1;
                kenn++;
                ipt = grenz(getPixelColor(selectPicture, kenn));
                g.setColor(new Color(r[ipt], gr[ipt], b[ipt]));
                kx[nr] = iii + kx0[nr];
                ky[nr] = ii + ky0[nr];
                g.drawLine(ky[nr], kx[nr], ky[nr], kx[nr]);
            }
        }

    }


    /**
     * Clamps a color index to 0..colz - 1 using the field colz, even inside methods with a local
     * colz: with colz 256, 300 becomes 255 and -5 becomes 0.
     */
    private int grenz(int i0) {
        if (i0 > (colz - 1)) i0 = colz - 1;
        if (i0 < 1)  i0 = 0;
        return i0;
    }


    //----------Set color for first 9-Pict.-----------------------------------

    private int getPixelColor(int wiPict, int ind){
        // Turns pixel ind into a color index using scheme wiPict. Schemes 1 to 3 use the step
        // count and 4 to 9 use the final X, Y or r; any other number returns 0. Callers clamp the
        // result with grenz.
        int igr, xx;
        double X, Y, Z, r;
        double cFac = fact;

        X = bildX[ind];
        Y = bildY[ind];
        Z = bildZ[ind];
        r = Math.sqrt(X*X+Y*Y+Z*Z);
        // Removes the colz offset added in calculate, leaving the step count plus any overflow or
        // pole offset.
        xx = ibild[ind] - colz;		// Calculate Color-Number
        igr = 0;
        switch(wiPict){
        case 1:  
            // Step count modulo colz/cFac, times cFac: colz 256 and fact 8 give modulus 32, so 37
            // steps give 8 * 5 = 40. colz/cFac must be at least 1, or moduloI divides by zero.
            igr = (int) (cFac * moduloI(xx,(int) (colz/cFac))); 
            break;
        case 2: 
            igr = (int) (cFac * moduloI(xx,4)); 
            break;
        case 3: 
            igr = moduloI(xx,colz-1); 
            break;
        case 4: {
            // The tests run in order and later ones overwrite earlier ones, so colz - 1 survives
            // only when X is exactly -1. Otherwise |X| below 1 gives 0 and above 1 gives cFac *
            // ln|X|: fact 10 and X = -20 give 29.
            if (X < 0) igr=colz-1;
            if (Math.abs(X) < 1) igr=0;
            if ( (Math.abs(X) > 1)) igr = (int) (cFac * Math.log(Math.abs(X)));
            break;
        }
        case 5: {
            if (Y < 0) igr=colz-1;
            if (Math.abs(Y) < 1) igr=0;
            if (Math.abs(Y) > 1) igr = (int) (cFac * Math.log(Math.abs(Y)));
            break;
        }
        case 6: {
            if (r < 0) igr=colz-1; 
            if (Math.abs(r) < 1) igr=0; 
            if (Math.abs(r) > 1) igr=(int)(cFac*Math.log(r));
            break;
        }
        case 7: {
            // X above 0 up to 1, and X exactly 0, give 0; negative X gives colzv; X above 1 gives
            // cFac * ln X.
            if (X > 0) igr=0; 
            if (X < 0) igr=colzv; 
            if (X > 1) igr=(int)(cFac*Math.log(X));
            break;
        }
        case 8: {
            if (Y > 0) igr=0; 
            if (Y < 0) igr=colzv; 
            if (Y > 1) igr=(int)(cFac*Math.log(Y));
            break;
        }
        case 9: {
            if (r < 0) igr=colz-1; 
            // Radii below 1 map to cFac * 2 * r and radii above 1 to 0, the reverse of scheme 6:
            // fact 10 and r 0.4 give 8.
            if (Math.abs(r) < 1) igr=(int)(cFac*2*r); 
            if (Math.abs(r) > 1) igr=0; 
            break;
        }
        }
        return igr;
    }


    /**
     * Clears a 600 by 650 area to white and writes a fixed description page. iy is the running
     * baseline, advanced by idy plus or minus a few pixels before each line.
     */
    private void textInfo(Graphics g) {
        int  i = 30 ;							// delta x
        int iy = 0 ;							// delta y
        int idy = 12 ;
        Font font1 = new Font("Dialog", Font.BOLD, 12);
        Font font2 = new Font("SansSerif", Font.PLAIN, 10);
        Font font5 = new Font("SansSerif", Font.PLAIN, 12);

        g.setColor(Color.white);
        g.fillRect(0,0,600,650);
        g.setColor(Color.black);
        g.setFont(font1);

        iy = iy + 15 ;
        g.drawString("Program-Info", 0, iy);
        g.setFont( font2);
        iy = iy + idy - 2 ;
        g.drawString( "see at", 0, iy);
        iy = iy + idy -2;
        g.drawString( "fractals.example/", 0, iy);
        iy = iy + idy -2;
        g.drawString( "applets/fraktale/", 0, iy);
        iy = iy + idy -2;
        g.drawString("Fraktal3.htm", 0, iy);
        iy = iy + idy -2;
        g.drawString("(main-software)", 0, iy);

        iy = iy + idy +3;
        g.drawString("or widthX < 0    and", 0,iy);
        iy = iy + idy -2;
        g.drawString("600 x 600-Applet", 0,iy);

        g.setFont( font2);

        iy = iy + idy +8 ;
        g.drawString("For", i,iy);
        iy = iy + idy +3;
        g.drawString("  Complex Z1 =  X + iY", i,iy);
        iy = iy + idy +3;
        g.drawString("  Complex Z2 =  P + iT", i, iy);
        iy = iy + idy +3;
        g.drawString("  Complex Cxy = Cx + iCx", i, iy);
        iy = iy + idy +3;
        g.drawString("  Complex Cpt = Cp + iCt", i, iy);

        iy = iy + idy +3;
        g.drawString("iterate", i, iy);

        g.setColor( Color.red );
        g.setFont( font1 );
        iy = iy + idy +8 ;
        g.drawString("  Z(n+1) = ( Z(n) + C) / (1 + C * Z(n) * Z(n)* Z(n) )", i, iy);

        g.setFont( font5 );
        g.setColor( Color.black );

        iy = iy + idy +3;
        g.drawString("  in two versions Z1 and Z2 in the same time", i, iy);

        iy = iy + idy +3;
        g.drawString("  with",i, iy);

        iy = iy + idy +3;
        g.drawString("  C1 = Cxy * (1 + param * Z2)"	, i, iy);
        iy = iy + idy +3;
        g.drawString("  C2 = Cpt * (1 - param * Z1)"	, i, iy);

        iy = iy + idy +8;
        g.drawString("MANDELBRODTset: Starts iteration at every Point with X=0; Y=0; P=0, T=0", i,iy);
        iy = iy + idy +3;
        g.drawString("Koordinates of picture:(Cx, Cy), break by rel.precision 1E-4 or if divergent", i,iy);

        iy = iy + idy +8;
        g.drawString("JULIAset: Starts iteration at every Point with X=X0; Y=Y0; P=P0, T=T0", i,iy);
        iy = iy + idy +3;
        g.drawString("with Cx = constant, Cy = constant, Cp = Cx, Ct = Cy for the whole picture"	, i,iy);
        iy = iy + idy +3;
        g.drawString("Koordinates of picture:(X0, Y0), break by rel.precision 1E-4 or if divergent",  i, iy);

        g.setColor( Color.blue );
        g.setFont( font1 );
        iy = iy + idy + 18;
        g.drawString("JAVA-Code for colors of the 9 pictures:", i,iy);

        g.setFont( font5 );
        g.setColor( Color.black );

        iy = iy + idy +8;
        g.drawString("r = Math.sqrt(x*x + y*y);" ,i,iy);
        iy = iy + idy +3;
        g.drawString("igr = 0;"	,i, iy);
        iy = iy + idy +3;
        g.drawString("switch (Pict) {"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 1: {igr = (int)(cFac * moduloI(numbIterat,(int)(colz/cFac))); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 2: {igr = (int)(cFac * moduloI(numbIterat,4)); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 3: {igr = moduloI(numbIterat,colz-1); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 4: {if (x < 0) igr=colz-1;if (Math.abs(x) < 1) igr=0;",i, iy);
        iy = iy + idy +3;
        g.drawString("               if(Math.abs(x) > 1) igr=(int)(cFac*Math.log(Math.abs(x))-cadd); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 5: {if (y < 0) igr=colz-1;if (Math.abs(y) < 1) igr=0;",i, iy);
        iy = iy + idy +3;
        g.drawString("               if (Math.abs(y) > 1) igr=(int)(cFac*Math.log(Math.abs(y))-cadd); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 6: {if (r < 0) igr=colz-1;if (Math.abs(r) < 1) igr=0; ",i, iy);
        iy = iy + idy +3;
        g.drawString("               if (r > 1) igr=(int)(cFac*Math.log(r)-cadd); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 7: {if (x > 0) igr=0;if (x < 0) igr=colzv; if (x > 1) igr=(int)(cFac*Math.log(x)-cadd); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 8: {if (y > 0) igr=0;if (y < 0) igr=colzv; if (y > 1) igr=(int)(cFac*Math.log(y)-cadd); break; }"	,i, iy);
        iy = iy + idy +3;
        g.drawString("case 9: {if (r < 0) igr=colz-1;if (r < 1) igr=(int)(cFac*2*r-cadd);",i, iy);
        iy = iy + idy +3;
        g.drawString("               if (r > 1) igr=0; break; }",i, iy);

        g.drawString("Author:  J.Doe, info@author.example, ", 300, 60);
        g.drawString("www.fractals.example/applets/", 300, 75);
        g.drawString("(C) ExampleSoft 7/2001", 300,90);
    }


    //--------------Calculation of the color table-------------------------------

    // The color tables may be modified
    private void getTabSinus( int tabnr, int colz, int r[], int g[], int b[]){
        // The local colz is the highest table index, one less than the field. hilf is half of it,
        // so hilf * (1 + wave) spans 0 to about colz. Each case builds the three channels from
        // waves of different frequencies, and subtracting from colz inverts a channel.
        int ii, hilf;
        double no0 = colz;
        hilf = (int) (no0/2);
        switch (tabnr) {
        case 1:	{
            for  (ii = 0; ii < colz+1; ii++) {
                // With field colz 256 (so hilf 127): at ii 0 the wave is 254 and red is 255 - 254
                // = 1; at ii 127, about half a period, the cosine is near -1 and red is 255.
                r[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                g[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * 2))));
                b[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break;
        }
        case 2: {
            for  (ii = 0; ii < (colz+1); ii++) {
                r[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                b[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * 2))));
                g[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break;
        }
        case 3: {
            for  (ii = 0; ii < (colz+1); ii++) {
                g[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                b[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * 2))));
                r[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break;
        }
        case 4: {
            for  (ii = 0; ii < (colz+1); ii++) {
                b[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                g[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * 2))));
                r[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break;
        }
        case 5: { // good
            for  (ii = 0; ii < (colz+1); ii++) {
                r[ii] = grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * 2))));
                g[ii] = grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                b[ii] = grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * (3.5)))));
            }
            break;
        }
        case 6: { // good
            for  (ii = 0; ii < (colz+1); ii++) {
                g[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                r[ii] = colz -  grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (3.7)))));
                b[ii] = grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * (1.7)))));
            }
            break;
        }
        case 7: {
            for  (ii = 0; ii < (colz+1); ii++) {
                // PI instead of ZPI gives half a period, so red falls once across the table while
                // green makes a full cycle.
                r[ii] = grenz((int)(hilf * (1+ Math.cos(PI * ii/no0))));
                g[ii] = grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                b[ii] = 0;
            }
            break;
        }
        case 8: {
            for  (ii = 0; ii < (colz+1); ii++) {
                g[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                b[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (3.7)))));
                r[ii] = grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * (1.7)))));
            }
            break;
        }
        case 9: {   //good
            for  (ii = 0; ii < (colz+1); ii++) {
                r[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * 4))));
                b[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (6)))));
                g[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (1)))));
            }
            break ;
        }
        case 10: {  //good
            for  (ii = 0; ii < (colz+1); ii++) {
                r[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (6)))));
                b[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (5)))));
                g[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break ;
        }
        case 11: { //good
            for  (ii = 0; ii < (colz+1); ii++) {
                g[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * 4))));
                b[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * 6))));
                r[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break ;
        }
        case 12: { //good
            for  (ii = 0; ii < (colz+1); ii++) {
                r[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (4)))));
                g[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * 6))));
                b[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break ;
        }
        case 13: { //good
            for  (ii = 0; ii < (colz+1); ii++) {
                g[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (6)))));
                r[ii] = grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (5)))));
                b[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0))));
            }
            break ;
        }
        case 16: {
            for  (ii = 0; ii < (colz+1); ii++) {
                b[ii] = colz - grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0))));
                r[ii] = colz - grenz((int)(hilf * (1+ Math.sin(ZPI * ii/no0 * (3.7)))));
                g[ii] = grenz((int)(hilf * (1+ Math.cos(ZPI * ii/no0 * (1.7)))));
            }
            break ;
        }

        case 17: {
            for  (ii = 0; ii < (colz+1); ii++) { 	//Rand gelb etc.
                // Ramps instead of waves: blue is 4 times (ii modulo hilf/2), so with hilf 127 the
                // modulus is 63 and ii 70 gives 28; green rises with ii, and red falls over the
                // first half, then rises. hilf/2 must be nonzero.
                b[ii] = grenz(4*moduloI(ii,hilf/2));
                g[ii] = ii;
                if (ii < hilf) r[ii] = grenz(colz-ii);
                else r[ii] = ii;
            }
            break ;
        }
        case 18: {
            for  (ii = 0; ii < (colz+1); ii++) {
                g[ii] = grenz(2*moduloI(ii,hilf));
                b[ii] = colz-ii;
                r[ii] = grenz(colz-moduloI(ii, hilf/2));
            }
            break ;
        }
        case 19: {
            for  (ii = 0; ii < (colz+1); ii++) { 	//Rand gelb etc.
                r[ii] = grenz(2*moduloI(ii,hilf));
                g[ii] = colz-ii;
                b[ii] = grenz(colz-moduloI(ii, hilf/2));
            }
            break ;
        }
        case 20: {
            for  (ii = 0; ii < (colz+1); ii++) { 	//Rand gelb etc.
                r[ii] = grenz(4*moduloI(ii,hilf/2));
                g[ii] = ii;
                if (ii < hilf) b[ii] = grenz(colz-ii);
                else b[ii] = ii;
            }
            break ;
        }
        case 21: {
            for  (ii = 0; ii < (colz+1); ii++) { 	//Rand blau etc.
                r[ii] = grenz(4*moduloI(ii,hilf/2));
                b[ii] = ii;
                if (ii < hilf) g[ii] = grenz(colz-2*ii);
                else g[ii] = grenz(2*ii);
            }
            break ;
        }
        case 22: {
            for  (ii = 0; ii < (colz+1); ii++) { 	//Rand gruen etc.
                b[ii] = grenz(4*moduloI(ii,hilf/2));
                g[ii] = ii;
                if (ii < hilf) r[ii] = grenz(colz-2*ii);
                else r[ii] = grenz(2*ii);
            }
            break ;
        }

        default: {
            for  (ii = 0; ii < (colz+1); ii++) {
                // All three channels are equal, giving a gray ramp from bright at index 0 to dark
                // at the end.
                r[ii] = grenz((int)(hilf * (1 + Math.cos(PI * ii / no0))));
                g[ii] = grenz((int)(hilf * (1 + Math.cos(PI * ii / no0))));
                b[ii] = grenz((int)(hilf * (1 + Math.cos(PI * ii / no0))));
            }

        }

        }  // case

        // this.colz / 255 is integer division before widening: colz 256 gives 1 and leaves values
        // unchanged, while 510 gives 2 and halves them. Values are then capped at 255 for Color.
        no0 = this.colz/255;
        for  (ii = 0; ii < (colz+1); ii++) { 	// Limits for 0...255 for pixel-pictures (JAVA)
            r[ii] = (int)(r[ii] / no0);
            if (r[ii] > 255) r[ii] = 255;
            g[ii] = (int)(g[ii] / no0);
            if (g[ii] > 255) g[ii] = 255;
            b[ii] = (int)(b[ii] / no0);
            if (b[ii] > 255) b[ii] = 255;
        }
    }



    /**
     * Builds the table by linear interpolation around a closed ring of control colors: 10 points
     * for ip 0 and 8 points otherwise, rotated by ip modulo 8.
     */
    private void getTabIdeal(int ip, int colz, int r[], int g[], int b[]){
        int ii,ir, f;
        // Control colors occupy slots 1 to ianzp, with slot 0 unused; channel values go up to
        // this.colz - 1.
        int [] rr = new int[25];	//Kontrollpunkte
        int [] grp = new int[25];
        int [] bb = new int[25];

        int ianzp = 10;
        int ipp = moduloI(ip, 8);
        int fno0 = this.colz;

        switch (ip) {
        case 0: {
            rr[1] = fno0 - 1;
            rr[2] = 0;		//Farben der Kontrollpunkte
            rr[3] = 0;
            rr[4] = fno0 - 1;
            rr[5] = rr[4];
            grp[1] = fno0 - 1;
            grp[2] = 0;
            grp[3] = fno0 - 1;
            grp[4] = 0;
            grp[5] = grp[3];
            bb[1] = fno0 - 1;
            bb[2] = fno0 - 1;
            bb[3] = 0;
            bb[4] = 0;
            bb[5] = bb[3];
            rr[6] = 0;
            rr[7] = 0;
            rr[8] = 0;
            rr[9] = fno0 - 1;
            rr[10] = rr[9];
            grp[6] = 0;
            grp[7] = fno0 - 1;
            grp[8] = fno0 / 2 - 1;
            grp[9] = fno0 - 1;
            grp[10] = 0;
            bb[6] = 0;
            bb[7] = fno0 - 1;
            bb[8] = 0;
            bb[9] = fno0 / 2 - 1;
            bb[10] = fno0 - 1;
            ianzp = 10;
            break;
        }
        default: {
            rr[1] = 0;
            rr[2] = fno0 - 1;
            rr[3] = 0;
            rr[4] = 0;
            rr[5] = fno0 - 1;
            grp[1] = fno0 - 1;
            grp[2] = 0;
            grp[3] = fno0 - 1;
            grp[4] = 0;
            grp[5] = fno0 - 1;
            bb[1] = fno0 - 1;
            bb[2] = 0;
            bb[3] = 0;
            bb[4] = 160;
            bb[5] =0;
            rr[6] = 0;
            rr[7] = fno0 - 1;
            rr[8] = fno0 - 1;
            grp[6] = 0;
            grp[7] = fno0 / 2 - 1;
            grp[8] = fno0 - 1;
            bb[6] = 0;
            bb[7] = fno0 - 1;
            bb[8] = fno0 - 1;
            ianzp = 8;
        }
        }

        int [] rr2 = new int[ianzp];					//Vektoren
        int [] grp2 = new int[ianzp];
        int [] bb2 = new int[ianzp];

        // Segment length in entries: local colz 255 with 8 points gives f = 31, so the segments
        // cover 248 entries and the rest is filled after the loop.
        f = colz / (ianzp);	// Schrittbreite zwischen den Kontrollpunkten
        for(ii = 0; ii < ianzp; ii++ ) {
            rr2[ii] = rr[ii+1];			// Temporaeres Feld
            grp2[ii] = grp[ii+1];
            bb2[ii] = bb[ii+1];
        }
        ir = -1;
        // Rotates the points into slots from 0: slot ii gets point (ii + ipp) modulo ianzp, so
        // with 8 points and ipp 1, slot 7 gets point 0.
        for(ii = 0; ii < ianzp; ii++ ) {
            ir++;
            if ((ir + ipp) == ianzp) ir = -ipp;
            rr[ii] = rr2[ir + ipp];
            grp[ii] = grp2[ir + ipp];
            bb[ii] = bb2[ir + ipp];
        }

        ir = -1;
        // The last segment runs from the last point back to point 0, which closes the ring.
        for(int i = 0; i < ianzp; i++) {
            int io1 = i;
            if (i == ianzp -1) io1 = -1;
            // Integer slopes truncate toward zero, so a segment falls short of the next point:
            // from 255 to 0 over f = 31 the slope is -8, and the segment ends at 255 - 30*8 = 15
            // before the next segment restarts at its exact value.
            int rr0 = (rr[io1+1] - rr[i]) / f;  //Steigung
            int grp0 = (grp[io1+1] - grp[i]) / f;  //Steigung
            int bb0 = (bb[io1+1] - bb[i]) / f;  //Steigung
            ir++;
            r[ir] = rr[i];
            g[ir] = grp[i];
            b[ir] = bb[i];
            for(ii = 1; ii < (f); ii++) {
                if (ir < colz+1) ir++;
                r[ir] = grenz (r[ir -1] + rr0);
                g[ir] = grenz (g[ir -1] + grp0);
                b[ir] = grenz (b[ir -1] + bb0);
            }
        }
        // Entries after the last segment repeat the final color up to index colz.
        if(ir < colz+1)  				//Rest ausfuellen !!
            for(ir = ir + 1; ir < colz+1; ir++ ) {
                r[ir] = r[ir -1];
                g[ir] = g[ir -1];
                b[ir] = b[ir -1];
            }
        double f0 = this.colz/255;		//Korrektur auf Kontrast 0 bis 255
        for ( ii = 0; ii < colz+1; ii++) {
            r[ii] = (int)(r[ii]/ f0);
            if ( r[ii] > 255) r[ii] = 255;
            g[ii] = (int)(g[ii]/ f0);
            if ( g[ii] > 255) g[ii] = 255;
            b[ii] = (int)(b[ii]/ f0);
            if ( b[ii] > 255) b[ii] = 255;
        }
    }


    /**
     * Cycles through 14 contrasting colors, one per entry, starting at ip modulo 14. Each wrap
     * back to color 0 adds 3 to every channel, so later repeats are slightly brighter until grenz
     * clamps them.
     */
    private void getTabKontrast( int ip, int colz, int r[], int g[], int b[]){
        int ii,ir, ipp;
        int fno0 = this.colz;
        int faktr = 0;
        int [] rr = {fno0 - 1, colzh -1, fno0 - 1, fno0 - 1, 0,fno0 - 1, 0, 0,
                     fno0 - 1, colzh -1, 0, fno0 - 1, 0, (int)(fno0 * 0.9804)};
        int [] grp = {0, fno0 - 1, 0, fno0 - 1, 0, fno0 - 1, 0, fno0 - 1,
                      colzh -1, fno0 - 1, colzh -1, fno0 - 1, 0, (int)(fno0 * 0.9804)};
        int [] bb = {fno0 - 1, fno0 - 1, 0, 0, fno0 - 1, fno0 - 1, 0, 0,
                     0, fno0 - 1, 0, colzh -1, fno0 - 1, (int)(fno0 * 0.9804)};

        ipp = moduloI(ip, rr.length);
        ir = -1;
        for (ii = 0; ii < (colz+1); ii++) {

            // At the last color, ir is reset so the next index is 0 and faktr grows by 3. With ip
            // 1 the order is colors 1 to 13, then 0 to 13 with +3, and so on.
            if (ir + ipp == rr.length -1) {
                ir = - ipp - 1;
                faktr +=3;
            }
            ir++;
            r[ii] = grenz(rr[ir + ipp] + faktr);		//Korrekturfaktor für Kontrast
            g[ii] = grenz(grp[ir + ipp] + faktr);
            b[ii] = grenz(bb[ir + ipp] + faktr);
        }
        double f0 = this.colz/255;		//Korrektur auf Kontrast 0 bis 255
        for ( ii = 0; ii < colz+1; ii++) {
            r[ii] = (int)(r[ii]/ f0);
            if ( r[ii] > 255) r[ii] = 255;
            g[ii] = (int)(g[ii]/ f0);
            if ( g[ii] > 255) g[ii] = 255;
            b[ii] = (int)(b[ii]/ f0);
            if ( b[ii] > 255) b[ii] = 255;
        }
    }


    //-------------Shift the color table------------------------------------

    // Multiple use of the color table by permutation of colors
    private void getPresentModus(int is, int colz, int r[], int g[], int b[]){ //Shift

        // Rotates all three channels: entry ia takes the old entry (ia + isw) modulo (colz + 1),
        // read from copies so that no value is used after being overwritten. With 256 entries and
        // is 1, entry 0 takes old entry 1 and entry 255 takes old entry 0; is equal to colz gives
        // no shift.
        int ir, ia, isw;
        int [] rr = new int [colz+1];
        int [] grp = new int [colz+1];
        int [] bb = new int [colz+1];

        isw = moduloI(is, colz);
        ir = -1;

        for(ia = 0; ia < colz+1; ia++){
            rr[ia] = r[ia];		   //Feldbereiche sichern
            grp[ia] = g[ia];
            bb[ia] = b[ia];
        }

        for(ia = 0; ia < colz+1; ia++) {
            if ((ir + isw) == colz) ir = -isw -1; //Feldbereiche einsetzen mit innerem Shift!!
            ir++;
            r[ia] = rr[ir + isw];
            g[ia] = grp[ir + isw];
            b[ia] = bb[ir + isw];
        }
    }


    //----Modulo function-----

    private int moduloI(int idd, int ibas) {
        // Integer division truncates before Math.rint sees the value, so the result equals idd %
        // ibas with the sign of idd: moduloI(10, 4) is 2 and moduloI(-5, 4) is -1. ibas 0 throws
        // ArithmeticException.
        return idd - ibas * (int) Math.rint(idd/ibas);
    }

    /**
     * Busy-waits with about (waiti - 1) squared Math.sqrt calls on the calling thread, so the
     * pause depends on processor speed and blocks paint meanwhile. delayStop(8000) makes about 64
     * million calls; values of 1 or less return at once.
     */
    private void delayStop(int waiti){
        int icnt=1;

        if (waiti > 1) {
            while (icnt < waiti) {
                for (int ip=1; ip < waiti; ip++) {
                    Math.sqrt(5.8);		// busy wait
                }
                icnt++;
            }
        }
        return;
    }

}

// ---------End of Panel-----------------------------------------------------
