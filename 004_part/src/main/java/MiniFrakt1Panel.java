/*
 * Renders a fractal made from two coupled complex iterations into an AWT panel. It draws either a
 * 3x3 grid of nine colorings of one computed field or a single coloring, optionally turned a
 * quarter turn. setFraktParams stores the view, iteration and color settings in fields. paint then
 * loops over frames, and for each one it adjusts width and parameter, calls calculate to fill the
 * shared bildX/bildY/bildZ/ibild arrays, builds a 256-entry color table, shifts it cyclically, and
 * hands it to a drawing method that maps each stored point through getPixelColor and grenz. Frames
 * are separated by busy-wait delays, and a negative width shows an info page and ends the loop.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

class MiniFrakt1Panel extends Panel {
	double  PI = Math.PI, ZPI=2*Math.PI, PIH=Math.PI/2;
	int     ianzmax, groesse, farbtab, colshift=1, 
			selectPicture, zoom, fact, fmin, AnzahlBilder;
	int     wZOOM, wParam;
	double  brx0, brx, bry, vsx, vsy, 
			vsp, vst, par, param0, ZOOM;
	double  CCx=0.0, CCy=0.0, CCz=0.0,
	        maxabs;
	double  paramStep;
	int     variante, pmod=2, exdat, exdaty,
	        ipic=0,ixe,iye, delayS;
	double  xP=0, yP=0;
	int     time=24, farbtab0=0, startx, starty;
	int ANZFARBTAB = 24;

	/**
	 * kx0/ky0 hold the tile origins at indices 1 to 9, in row order of the 3x3 grid; index 0 is
	 * not set. kx/ky hold the current pixel position for each tile.
	 */
	int kx[]  = new int[10], ky[]  = new int[10], 
	    kx0[] = new int[10], ky0[] = new int[10];
	/**
	 * Each array has one entry per pixel, row by row, plus one trailing slot. bildX/Y/Z hold the
	 * final x, y and p of the iteration. ibild holds the iteration count plus 256, with 128 more
	 * if the point diverged. The extra bildX slot receives the largest non-divergent radius.
	 */
	double bildX[], bildY[], bildZ[];
	int    ibild[];

	boolean rotate = false, julia = false;

	/**
	 * Only requests a repaint. Until setFraktParams sets AnzahlBilder and brx0 above zero, paint's
	 * loops draw nothing and exit after one pass.
	 */
	public MiniFrakt1Panel () {
		repaint();
	}

	/**
	 * dParams needs at least 13 entries: width, height, offsets of x, y, p and t, coupling
	 * parameter, three Julia constants, zoom factor, divergence bound and parameter step. iParams
	 * needs at least 12: max iterations, seconds between frames, size, color table, color shift,
	 * picture choice (0 = nine), frame count, color factor, color offset, mode, and the zoom and
	 * step switches.
	 */
	public void setFraktParams (double[] dParams, int[] iParams) {
		brx0 = dParams[0]; bry = dParams[1]; vsx = dParams[2]; vsy = dParams[3]; vsp = dParams[4]; vst = dParams[5]; 
		par = dParams[6]; 
		CCx = dParams[7]; CCy = dParams[8]; CCz = dParams[9];
		ZOOM = dParams[10]; 
		maxabs = dParams[11];
		paramStep = dParams[12];
		ianzmax = iParams[0]; delayS = iParams[1]; groesse= iParams[2]; farbtab = iParams[3]; 
		colshift = iParams[4]; 
		selectPicture = iParams[5]; AnzahlBilder= iParams[6]; 
		fact = iParams[7]; fmin = iParams[8]; int modus = iParams[9];
		// Mode 1 is Mandelbrot and 2 is Julia; 3 and 4 are the same turned a quarter turn. Any
		// other value leaves julia and rotate as they were.
		if (modus == 1) { julia = false; rotate = false; }
		if (modus == 2) { julia = true;  rotate = false; }
		if (modus == 3) { julia = false; rotate = true;  }
		if (modus == 4) { julia = true;  rotate = true;  }
		variante = 4; wZOOM = iParams[10]; wParam = iParams[11];
		repaint();
	}

	/**
	 * Fills the pixel arrays for a grid centered at (vsx, vsy) with width brx and height bry,
	 * using param0 as the coupling. If either extent is negative, it returns before the arrays are
	 * touched.
	 */
	private void calculate() {
		// calculate fractal 
		// xx, yy = 1st complex number
		// pp, tt = 2nd complex number
		// Julia: cx, cy constant for the whole picture; Mandelbrot: cx, cy = point of the picture

		int k, i, n, igrp, ii;
		double xx, yy, pp, tt, xx0, yy0, pp0, tt0, xs, ys, ps, ts, xxc, px0, r, rmax;
		double cx, cy, dytx, dyty, eps, param, divisor = 2e4;
		boolean abbruch, divergent, konvergent;

		cx = 0.0; cy = 0.0;
		ixe = groesse;
		// In nine-picture mode each tile is a third of the size minus 2. For example, groesse 600
		// gives 198 pixels, so at paint's 201-pixel spacing the last tile ends at 2·201+198 = 600.
		if (selectPicture == 0) ixe = groesse/3-2;
		if (brx < 0 | bry < 0) return;
		iye = ixe;
		rmax = 0.0;

		// The arrays are allocated fresh on each call; the slot after the last pixel is reserved
		// for rmax.
		bildX = new double[ixe * iye + 1]; bildY = new double[ixe * iye + 1]; 
		bildZ = new double[ixe * iye + 1]; ibild = new int[ixe * iye + 1];

		dytx = brx / ixe;  dyty = bry / iye;
		// The convergence threshold is 1/20000 of the summed pixel steps. For example, width 3
		// over 198 pixels gives steps of 0.01515 and eps ≈ 1.5e-6.
		eps = (dytx + dyty) / divisor;
		// Starts one step before the left edge because each inner pass increments first, so the
		// first column lands at -brx/2 + vsx. p runs in parallel with x, offset by vsp.
		xxc = -brx / 2 - dytx + vsx; px0 = -brx / 2 - dytx + vsp;
		// ys starts at the top edge and is decremented before use, so rows run from top to bottom;
		// t follows y, offset by vst.
		ys = bry / 2 + vsy; ts = bry / 2 + vst; param = param0;

		// The Julia constant is set once here; in Mandelbrot mode cx and cy are overwritten for
		// every pixel.
		if (julia) { cx = CCx; cy = CCy; } // constants for Julia
		ii = -1;

		// outer loop for lines (y, t)
		for (i = 0; i < iye; i++) {
			ys -= dyty; xs = xxc; ts -= dyty; ps = px0;
			// inner loop: x,p iteration systems are treated together
			for (k = 0; k < ixe; k++) {
				xs = xs + dytx; ps = ps + dytx; 
				n=0;
				// ps and ts affect the result only in Julia mode.
				if (julia) {xx=xs; yy=ys; pp=ps; tt=ts; }	// start x,y for Julia
				else {cx = xs; cy = ys; xx=0.; yy=0.; pp=0.; tt=0.; }	// constants and start x,y for Mandelbrot
				divergent=false; abbruch=false; konvergent=false;
				// The loop ends on divergence, on the iteration cap, or once the summed component
				// change between two steps is at most eps.
				do {
					// Once n exceeds ianzmax, the current step still runs and then the loop ends,
					// so n can reach ianzmax+1.
					n++; if (n > ianzmax) abbruch=true; 
					xx0=xx; pp0=pp; yy0=yy; tt0=tt; 
					// Let z1 = xx+i·yy, z2 = pp+i·tt and c = cx+i·cy. The four lines compute z1' =
					// z1² + c·(1 + param·z2) and z2' = z2² + c·(1 − param·z1), both from the saved
					// previous values.
					xx= xx0*xx0 - yy0*yy0 + cx + param * (cx*pp0-cy*tt0);
					yy=2*xx0*yy0 + cy + param * (cx*tt0+cy*pp0);
					pp= pp0*pp0 - tt0*tt0 + cx - param * (cx*xx0-cy*yy0);
					tt=2*pp0*tt0 + cy - param * (cx*yy0+cy*xx0);
					// Divergence is judged by the sum of absolute components, not by Euclidean
					// length.
					if (Math.abs(xx) + Math.abs(yy) + Math.abs(pp) + Math.abs(tt) > maxabs) {
						divergent=true; abbruch=true;} 
				} while (((Math.abs(xx0-xx) + Math.abs(yy0-yy) + Math.abs(pp0-pp) + Math.abs(tt0-tt)> eps) & !abbruch));

				// getPixelColor removes the +256 again, but divergent points keep the extra 128.
				// For example, a point escaping at n = 12 is read back as 140.
				igrp = n + 256;
				if (divergent) igrp = igrp + 128;
				if (konvergent) igrp = igrp + 64;
				// The radius uses x, y and p; tt is left out.
				r = Math.sqrt(xx*xx+yy*yy+pp*pp);
				ii++; bildX[ii]=xx; bildY[ii]=yy; bildZ[ii]=pp; ibild[ii]=igrp;
				if (!divergent && r > rmax) rmax = r;
			}
		}
		// largest radius of the non-divergent points
		bildX[ixe * iye] = rmax;
	}

	/**
	 * Runs the whole animation inside one call. The outer loop restarts the frame sequence from
	 * brx0 and par while brx stays positive, and the inner loop computes and draws AnzahlBilder
	 * frames. With the delays included, the call returns only once brx is not positive.
	 */
	public void paint (Graphics g) {
		
		int k = 0, h;
		int[] iddr = new int[256], iddg = new int[256], iddb = new int[256];
		// loop outer parameter 1 (bx)
		do {
			brx = brx0; param0 = par;
			// loop inner: AnzahlBilder => calculate- paint-cylcles
			for (int q = 0; q < AnzahlBilder; q++) {
				// From the second frame on, width is multiplied by ZOOM and the parameter advanced
				// by paramStep. With wZOOM 1, frame q therefore has width brx0·ZOOM^q; for
				// example, ZOOM 0.5 halves the view each frame.
				if (wZOOM ==1 & q > 0) {brx = brx * ZOOM;}
				if (wParam ==1 & q > 0) {param0 = param0 + paramStep;}
				// The view is square: the height from setFraktParams is replaced by the width
				// here.
				bry = brx;
				calculate();
				// break: negative brx
				if (brx < 0) {textInfo(g); break;}
				// Tile spacing is the tile width plus a 3-pixel gap.
				h = ixe + 3;
				startx = 0; starty = 0;
				// Tiles 1 to 3 form the top row, 4 to 6 the middle row and 7 to 9 the bottom row;
				// for example, tile 5 starts at (h, h).
				kx0[1] = startx; kx0[4] = kx0[1]; kx0[7] = kx0[1];
				kx0[2] = h + startx; kx0[5] = kx0[2]; kx0[8] = kx0[2];
				kx0[3] = 2 * h + startx; kx0[6] = kx0[3]; kx0[9] = kx0[3];
				ky0[1] = starty; ky0[2] = ky0[1]; ky0[3] = ky0[1];
				ky0[4] = h + starty; ky0[5] = ky0[4]; ky0[6] = ky0[4];
				ky0[7] = 2 * h + starty; ky0[8] = ky0[7]; ky0[9] = ky0[7];

				// farbtab 14 and 15 select the interpolated tables, 24 the contrast table, and
				// every other value a getTabSinus table.
				switch (farbtab) {
				case 14: getTabIdeal(0,255,iddr,iddg,iddb); break;
				case 15: getTabIdeal(1,255,iddr,iddg,iddb); break;
				case 24: getTabKontrast(1,255,iddr,iddg,iddb); break;
				default: getTabSinus(farbtab,255,iddr,iddg,iddb); break;
				}
				// Applies colshift to the table just built, whichever builder produced it.
				getPresentModus(colshift,255,iddr,iddg,iddb);
				if (selectPicture == 0) {
					//9 Bilder
					if (!rotate) { paint9Picture(0,iye,0,ixe,iddr,iddg,iddb,g); }
					else this.paint9PictureRot(ixe, 0, 0, iye,iddr,iddg,iddb,g); 
				}
				else {
					//1 Bilder
					if (!rotate) paint1Picture(0,iye,0,ixe,iddr,iddg,iddb,g);
					else this.paint1PictureRot(ixe, 0, 0, iye,iddr,iddg,iddb,g);
				}
				//delay after pictures
				delayStop(1000 * delayS);
				// After the last frame of a sequence, it waits, shows the info page and waits
				// again before the outer loop restarts.
				if (q == AnzahlBilder-1) {
					delayStop(8000);
					textInfo(g);
					delayStop(8000);
				}
			} // loop for same parameters
		} while (k < 1 & brx > 0); // endless loop outer parameter 1
	}

/**
 * Walks the field in the order calculate wrote it, so ii matches the pixel index. For each point
 * it draws all nine colorings, one per tile, as single pixels (drawLine with equal end points).
 * Callers pass iye and ixe as limits so ii stays inside the arrays.
 */
private void paint9Picture(int iy1, int iy2, int ix1, int ix2,
				int[] iddr, int[] iddg, int[] iddb, Graphics g) {
	int ii=-1, s=0;

	for (int i=iy1; i <iy2; i++) {
		for (int k=ix1; k <ix2; k++) {
			ii++;

			for(int n=1; n <10; n++) {
				s = grenz(getPixelColor(n, ii));
				g.setColor(new Color(iddr[s], iddg[s], iddb[s]));
				kx[n]=k+kx0[n]; ky[n]=i+ky0[n];
				g.drawLine(kx[n], ky[n], kx[n], ky[n]);
			}
		}
	}

}

/**
 * Draws only the coloring chosen by selectPicture, into tile 1 at the panel origin. A
 * selectPicture above 9 gives index 0 for every pixel.
 */
private void paint1Picture(int iy1, int iy2, int ix1, int ix2, int[] iddr, int[] iddg, int[] iddb, 
		Graphics g) {
	int ii=-1, s=0;

	for (int i=iy1; i <iy2; i++) {
		for (int k=ix1; k <ix2; k++) { 
			ii++;

				s = grenz(getPixelColor(selectPicture, ii));

			g.setColor(new Color(iddr[s],iddg[s],iddb[s]));
			kx[1] = k + kx0[1];  ky[1] = i + ky0[1];
			g.drawLine(kx[1], ky[1],  kx[1], ky[1]);
		}
	}

}

/**
 * Draws the field turned a quarter turn clockwise. i counts down from ix1-1 while k counts up, and
 * drawLine swaps the coordinates, so data column c, row r lands at screen x = ixe-1-r, y = c. This
 * relies on ixe equal to iye, as calculate sets. The tile offsets are swapped too, so tile 2
 * appears below tile 1 rather than beside it.
 */
private void paint9PictureRot( int ix1, int ix2, int iy1, int iy2,
		int[] iddr, int[] iddg, int[] iddb, Graphics g) {
	int s=0;
	
	int ii=-1;
	
	for (int i=ix1-1; i > ix2-1; i--) {
		for (int k=iy1; k < iy2; k++) {
			ii++;
			for(int n=1; n <10; n++) {
				s = grenz(getPixelColor(n, ii));
					g.setColor(new Color(iddr[s], iddg[s], iddb[s]));
					kx[n]=k+kx0[n]; ky[n]=i+ky0[n];
					g.drawLine(ky[n], kx[n], ky[n], kx[n]);
			}
		}
	}

}

/**
 * Single-coloring version of the quarter-turn drawing, placed at tile 1.
 */
private void paint1PictureRot( int ix1, int ix2, int iy1, int iy2,
								int[] iddr, int[] iddg, int[] iddb, Graphics g) {
	int s=0;
	
	int ii=-1;
	
	for (int i=ix1-1; i > ix2-1; i--) {
		for (int k=iy1; k < iy2; k++) {
			ii++;
				s = grenz(getPixelColor(selectPicture, ii));

				g.setColor(new Color(iddr[s], iddg[s], iddb[s]));
				kx[1]=k+kx0[1]; ky[1]=i+ky0[1];
				g.drawLine(ky[1], kx[1], ky[1], kx[1]);
		}
	}

}

	/**
	 * Clamps a value to 0..255 so it can serve as both table index and color channel; for example,
	 * 300 gives 255 and -7 gives 0.
	 */
	private int grenz(int zahl) {
		if (zahl >255) {zahl= 255;}
		if (zahl < 1) {zahl= 0;}
		return zahl;
	}

	/**
	 * Maps stored point ii to a raw color index for coloring pict 1 to 9; callers clamp the result
	 * with grenz. Cases 1 to 3 use the iteration count, 4 to 8 the logarithm of a coordinate
	 * scaled by fact and shifted by fmin, and 9 a linear scale of the radius. pict values outside
	 * 1 to 9 yield 0.
	 */
	private int getPixelColor (int pict, int ii) {
		int rc=0;
		int nItera;
		double r;
		double x,y,p; 
		x = bildX[ii]; y = bildY[ii]; p = bildZ[ii];
		r = Math.sqrt(x*x+y*y+p*p);
		nItera = ibild[ii] - 256;
		double cFac = fact;
		switch (pict) {
			// fact sets both the band width and the step. For example, fact 4 with count 70 gives
			// 70 mod 64 = 6, times 4 = 24. A fact above 256 (or above 128 for case 2) makes the
			// int divisor 0, and moduloI then throws ArithmeticException.
			case 1: {rc = (int)(cFac * moduloI(nItera,(int)(256/cFac))); break; }
			case 2: {rc = (int)(cFac/2 * moduloI(nItera,(int)(128/cFac))); break; }
			case 3: {rc = moduloI(nItera,255); break; }
			// The later tests override the first one: |x| < 1 gives 0 and |x| > 1 the log value,
			// so 255 remains only at x = -1. For example, fact 20, fmin 10 and x = 20.09 (about
			// e³) give 60 - 10 = 50.
			case 4: {if (x < 0) rc=255;if (Math.abs(x) < 1) rc=0;
							if (Math.abs(x) > 1) rc=(int)(cFac*Math.log(Math.abs(x))-fmin); break; }
			case 5: {if (y < 0) rc=255;if (Math.abs(y) < 1) rc=0;
							if (Math.abs(y) > 1) rc=(int)(cFac*Math.log(Math.abs(y))-fmin); break; }
			case 6: {if (r < 0) rc=255;if (Math.abs(r) < 1) rc=0;
							if (Math.abs(r) > 1) rc=(int)(cFac*Math.log(r)-fmin); break; }
			// Negative x gives 64, x from 0 to 1 gives 0, and only x > 1 uses the log value.
			case 7: {if (x > 0) rc=0;if (x < 0) rc=64;
							if (x > 1) rc=(int)(cFac*Math.log(x)-fmin); break; }
			case 8: {if (y > 0) rc=0;if (y < 0) rc=64;
							if (y > 1) rc=(int)(cFac*Math.log(y)-fmin); break; }
			// Points inside radius 1 get a linear ramp: for example, fact 4, fmin 0 and r = 0.5
			// give 16·4·0.5 = 32. Points outside, or at exactly r = 1, give 0.
			case 9: {if (r < 0) rc=255;if (Math.abs(r) < 1) rc=(int)(cFac*cFac*4*r-fmin);
							if (Math.abs(r) > 1) rc=0; break; }
		}
		return rc;
	}

	/**
	 * Clears a 600 by 650 area to white and writes a fixed help page. It covers the iteration
	 * rule, the start values for both set types and a listing of the coloring switch, advancing y
	 * by 10, 15 or 20 pixels per line.
	 */
	private void textInfo(Graphics g) {
		int dx = 0, dy = 0, x0=30, y=0, y10=10, y15=15, y20=20;
		Font f12b = new Font("Dialog", Font.BOLD, 12);
		Font f10b = new Font("SansSerif", Font.PLAIN, 10);
		Font f12s = new Font("SansSerif", Font.PLAIN, 12);
		g.setColor(Color.white);
		g.fillRect(0+dx, 0+dy, 600+dx, 650+dy);
		g.setColor(Color.black);
		g.setFont(f12b);

		x0=0; y=y+y15; g.drawString("Program-Info", x0, y);
		g.setFont(f10b);
		y=y+y10; g.drawString("see at", x0, y);
		y=y+y10; g.drawString("fractal-demo.example/", x0, y);
		y=y+y10; g.drawString("applets/fraktale/", x0, y);
		y=y+y10; g.drawString("Fraktal1.htm", x0, y);
		y=y+y10; g.drawString("(main-software)", x0, y);
		y=y+y15; g.drawString("or widthX < 0    and", x0, y);
		y=y+y10; g.drawString("600 x 600-Applet", x0, y);
		g.setFont(f12s);
		y=y+y20; g.drawString("For", x0+30, y);
		y=y+y15; g.drawString("  Complex Z1 =  X + iY", x0+30, y);
		y=y+y15; g.drawString("  Complex Cxy = Cx + iCx", x0+30, y);
		y=y+y15; g.drawString("iterate", x0+30, y);
		g.setColor(Color.red);
		g.setFont(f12b);
		y=y+y20; g.drawString("  Z(n+1) = Z(n) * Z(n) + C", x0+30, y);
		g.setFont(f12s);
		g.setColor(Color.black);
		y=y+y15; g.drawString("  in two versions Z1 and Z2 in the same time", x0+30, y);
		y=y+y15; g.drawString("  with", x0+30, y);
		y=y+y15; g.drawString("  C1 = Cxy * (1 + param * Z2)", x0+30, y);
		y=y+y15; g.drawString("  C2 = Cxy * (1 - param * Z1)", x0+30, y);
	
		y=y+y20; g.drawString("MANDELBRODTset: Starts iteration at every Point with X=0; Y=0; P=0, T=0", x0+30, y);
		y=y+y15; g.drawString("Koordinates of picture:(Cx, Cy), break by rel.precision 1E-4 or if divergent", x0+30, y);

		y=y+y20; g.drawString("JULIAset: Starts iteration at every Point with X=X0; Y=Y0; P=P0, T=T0", x0+30, y);
		y=y+y15; g.drawString("with Cx = constant, Cy = constant, Cp = Cx, Ct = Cy for the whole picture", x0+30, y);
		y=y+y15; g.drawString("Koordinates of picture:(X0, Y0), break by rel.precision 1E-4 or if divergent", x0+30, y);
		g.setColor(Color.blue);
		g.setFont(f12b);
		y=y+y20; g.drawString("JAVA-Code for colors of the 9 pictures:", x0+30, y);
		g.setFont(f12s);
		g.setColor(Color.black);
		y=y+y15; g.drawString("r = Math.sqrt(x*x + y*y);", x0+30, y);
		y=y+y15; g.drawString("igr = 0;", x0+30, y);
		y=y+y15; g.drawString("switch (Pict) {", x0+30, y);
		y=y+y15; g.drawString("case 1: {igr = (int)(cFac * moduloI(numbIterat,(int)(256/cFac))); break; }", x0+30, y);
		y=y+y15; g.drawString("case 2: {igr = (int)(cFac / 2 * moduloI(numbIterat,(int)(128/cFac))); break; }", x0+30, y);
		y=y+y15; g.drawString("case 3: {igr = moduloI(numbIterat,255); break; }", x0+30, y);
		y=y+y15; g.drawString("case 4: {if (x < 0) igr=255;if (Math.abs(x) < 1) igr=0;", x0+30, y);
		y=y+y15; g.drawString("               if(Math.abs(x) > 1) igr=(int)(cFac*Math.log(Math.abs(x))-cadd); break; }", x0+30, y);
		y=y+y15; g.drawString("case 5: {if (y < 0) igr=255;if (Math.abs(y) < 1) igr=0;", x0+30, y);
		y=y+y15; g.drawString("               if (Math.abs(y) > 1) igr=(int)(cFac*Math.log(Math.abs(y))-cadd); break; }", x0+30, y);
		y=y+y15; g.drawString("case 6: {if (r < 0) igr=255;if (Math.abs(r) < 1) igr=0; ", x0+30, y);
		y=y+y15; g.drawString("               if (r > 1) igr=(int)(cFac*Math.log(r)-cadd); break; }", x0+30, y);
		y=y+y15; g.drawString("case 7: {if (x > 0) igr=0;if (x < 0) igr=64; if (x > 1) igr=(int)(cFac*Math.log(x)-cadd); break; }", x0+30, y);
		y=y+y15; g.drawString("case 8: {if (y > 0) igr=0;if (y < 0) igr=64; if (y > 1) igr=(int)(cFac*Math.log(y)-cadd); break; }", x0+30, y);
		y=y+y15; g.drawString("case 9: {if (r < 0) igr=255;if (r < 1) igr=(int)(cFac*cFac*4*r-cadd);", x0+30, y);
		y=y+y15; g.drawString("               if (r > 1) igr=0; break; }", x0+30, y);

		g.drawString("Author:  J. Doe, info@author-mail.example, ", 300+dx, 60+dy);
		g.drawString("www.fractal-demo.example/applets/", 300+dx, 75+dy);
		g.drawString("(C) Example Studio 7/2001", 300+dx, 90+dy);
	}

	/**
	 * Fills entries 0..numbCol of the three channel arrays from cosine and sine waves. g2 is 127
	 * for numbCol 255, so (1 + wave) scaled by g2 spans 0..254. Some modes subtract from g to
	 * invert a channel, and larger multipliers give more cycles across the table. Modes without a
	 * case, such as 0, 14, 15 or 23, get the default gray ramp.
	 */
	private void getTabSinus(int modus, int numbCol, int[] iddr, int[] iddg, int[] iddb){
		// getting color tables by sinus-function

		int k, g = numbCol, g2 = (int)(numbCol/2.);
		double gd = numbCol;

		switch (modus) {
			// Half a cosine period, running from 254 at k = 0 down to 0 at k = 255.
			default: {for (k=0; k < g + 1; k++){ iddr[k] = grenz((int)(g2 * (1 + Math.cos(PI * k/numbCol)))); 
											iddg[k] = iddr[k]; iddb[k] = iddr[k];}; break;}

			case 1: {for (k=0; k < g + 1; k++)
										{iddr[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / numbCol))));
										iddg[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / numbCol * 2))));
										iddb[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / numbCol))));
										}; break;}
		case 2: {for (k=0; k < g + 1; k++)
			{iddr[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd)))); iddb[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 2))));
			iddg[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));
			}; break;}
		case 3: {for (k=0; k < g + 1; k++)
			{iddg[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd)))); iddb[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 2))));
			iddr[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));
			}; break;}
		case 4: {for (k=0; k < g + 1; k++)
			{iddb[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd)))); iddg[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 2))));
			iddr[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));
			}; break;}
		case 5: {for (k=0; k < g + 1; k++){
			iddr[k] = grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 2)))); iddg[k] = grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd))));
			iddb[k] = grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 3.5))));
			}; break;}
		case 6: {for (k=0; k < g + 1; k++){
			iddg[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd))));	
			iddr[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 3.7))));	
			iddb[k] = grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 1.7))));	
			}; break;}
		case 7: {for (k=0; k < g + 1; k++){
			iddr[k] = grenz((int)(g2 * (1 + Math.cos(PI * k / gd))));	
			iddg[k] = grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd))));	
			iddb[k] = 0;	
			}; break;}
		case 8: {for (k=0; k < g + 1; k++){
			iddg[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd))));	
			iddb[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 3.7))));	
			iddr[k] = grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 1.7))));	
			}; break;}
		case 9: {for (k=0; k < g + 1; k++){
			iddr[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 4))));
			iddb[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 6))));
			iddg[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));	
			}; break;}
		case 10: {for (k=0; k < g + 1; k++){
			iddr[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 6))));
			iddb[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 5))));
			iddg[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));	
			}; break;}
		case 11: {for (k=0; k < g + 1; k++){
			iddg[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 4))));
			iddb[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 6))));
			iddr[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));	
			}; break;}
		case 12: {for (k=0; k < g + 1; k++){
			iddr[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 4))));
			iddg[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 6))));
			iddb[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));	
			}; break;}
		case 13: {for (k=0; k < g + 1; k++){
			iddg[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 6))));
			iddr[k] = grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 5))));
			iddb[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd))));	
			}; break;}
		case 16: {for (k=0; k < g + 1; k++){ iddb[k] = g - grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd)))); 
			iddr[k] = g - grenz((int)(g2 * (1 + Math.sin(ZPI * k / gd * 3.7)))); iddg[k] = grenz((int)(g2 * (1 + Math.cos(ZPI * k / gd * 1.7))));
			}; break;}
		// Modes 17 to 22 are piecewise linear. For example, mode 17 at k = 100 gives blue 4·(100
		// mod 64) = 144, green 100 and red 255 - 100 = 155.
		case 17: {for (k=0; k < g + 1; k++){ iddb[k] = grenz(4*moduloI(k, 64)); 
												iddg[k] = k;
												if (k < 128) iddr[k] = grenz(g-k); else iddr[k] = k;
			}; break;}
		case 18: {for (k=0; k < g + 1; k++){ iddg[k] = grenz(2 * moduloI(k, 128)); iddb[k] = g-k; 
			iddr[k] = grenz(g-moduloI(k, 64));}; break;}
		case 19: {for (k=0; k < g + 1; k++){ iddr[k] = grenz(2 * moduloI(k, 128)); iddg[k] = g-k; 
			iddb[k] = grenz(g-moduloI(k, 64));}; break;}
		case 20: {for (k=0; k < g + 1; k++){ iddr[k] = grenz(4*moduloI(k, 64)); 
												iddg[k] = k;
												if (k < 128) iddb[k] = grenz(g-k); else iddb[k] = k;
			}; break;}
		case 21: {for (k=0; k < g + 1; k++){ iddr[k] = grenz(4*moduloI(k, 64)); 
												iddb[k] = k;
												if (k < 128) iddg[k] = grenz(g-2*k); else iddg[k] = grenz(2*k);
			}; break;}
		case 22: {for (k=0; k < g + 1; k++){ iddb[k] = grenz(4*moduloI(k, 64)); 
												iddg[k] = k;
												if (k <128) iddr[k] = grenz(g-2*k); else iddr[k] = grenz(2*k);
			}; break;}
	}
}

	/**
	 * Builds a table by linear steps between a short list of base colors: ten for mode 0, eight
	 * otherwise, rotated to start at base color mode mod 8. Each base color gets numbCol/nFarben
	 * entries, the last segment runs back toward the first color, and any leftover entries repeat
	 * the final color.
	 */
	private void getTabIdeal(int modus, int numbCol, int[] iddr, int[] iddg, int[] iddb) {
		// getting Ideal-color-tables
		int[] ifarbr = new int[25], ifarbg = new int[25], ifarbb =new int[25];
		int mp, nFarben;

		int k, kstart, mstop, mdiv;

		mp = moduloI(modus,8);
	
		switch(modus) {
			case 0: {
				nFarben=10;
				ifarbr[1]=255; ifarbr[2]=0; ifarbr[3]=0; ifarbr[4]=255; ifarbr[5]=255; 
				ifarbg[1]=255; ifarbg[2]=0; ifarbg[3]=255; ifarbg[4]=0; ifarbg[5]=255;
				ifarbb[1]=255; ifarbb[2]=255; ifarbb[3]=0; ifarbb[4]=0; ifarbb[5]=0; 
				ifarbr[6]=0; ifarbr[7]=0; ifarbr[8]=0;ifarbr[9]=255; ifarbr[10]=255;
				ifarbg[6]=0; ifarbg[7]=255; ifarbg[8]=128;ifarbg[9]=255;ifarbg[10]=0;
				ifarbb[6]=0; ifarbb[7]=255; ifarbb[8]=0; ifarbb[9]=128;ifarbb[10]=255;
	 		}
	break;
		default:{
				nFarben=8;
				ifarbr[1]=0; ifarbr[2]=255; ifarbr[3]=0; ifarbr[4]=0; ifarbr[5]=255; 
				ifarbg[1]=255; ifarbg[2]=0; ifarbg[3]=255; ifarbg[4]=0; ifarbg[5]=255;
				ifarbb[1]=255; ifarbb[2]=0; ifarbb[3]=0; ifarbb[4]=160; ifarbb[5]=0; 
				ifarbr[6]=0; ifarbr[7]=255; ifarbr[8]=255;
				ifarbg[6]=0; ifarbg[7]=128; ifarbg[8]=255;
				ifarbb[6]=0; ifarbb[7]=255; ifarbb[8]=255;
	 		}
		}



		int copyr[] = new int[nFarben], copyg[] = new int[nFarben], copyb[] = new int[nFarben];
		// Segment length uses integer division: 255/10 = 25 and 255/8 = 31, so 250 or 248 entries
		// are interpolated.
		mstop = numbCol/nFarben;

		for (k =0; k < nFarben; k++) {copyr[k]= ifarbr[k+1];}
		for (k =0; k < nFarben; k++) {copyg[k]= ifarbg[k+1];}
		for (k =0; k < nFarben; k++) {copyb[k]= ifarbb[k+1];}
		// kstart + mp walks mp, mp+1 and onward, wrapping to 0 when it reaches nFarben; for
		// example, eight colors with mp 1 read 1 to 7 and then 0. The rotated colors are written
		// back 0-based into ifarbr/g/b.
		kstart = -1;
		for (k=0; k < nFarben; k++) {kstart = kstart +1;
			if (kstart + mp == nFarben) kstart = -mp;
			ifarbr[k]= copyr[kstart + mp];}
		kstart = -1;
		for (k=0; k < nFarben; k++) {kstart = kstart +1;
			if (kstart + mp == nFarben) kstart = -mp;
			ifarbg[k]= copyg[kstart + mp];}
		kstart = -1;
		for (k=0; k < nFarben; k++) {kstart = kstart +1;
			if (kstart + mp == nFarben) kstart = -mp;
			ifarbb[k]= copyb[kstart + mp];}

		k=-1;
			for (mdiv = 0; mdiv < nFarben; mdiv++) { int ifarbgx, ifarbgx2, ifarbgxr, ifarbgxg, ifarbgxb;
			// The last segment's target is index 0, which closes the cycle.
			ifarbgx = mdiv; if (mdiv == nFarben - 1) {ifarbgx = -1;}
			ifarbgx2 = ifarbgx + 1;
			// The step per entry is truncated toward zero, so a segment may stop short of the next
			// color. For example, red going from 255 to 0 over 25 entries steps by -10 and reaches
			// 15 at the segment's end.
			ifarbgxr= (ifarbr[ifarbgx2]-ifarbr[mdiv]) / mstop;
			ifarbgxg= (ifarbg[ifarbgx2]-ifarbg[mdiv]) / mstop;
			ifarbgxb= (ifarbb[ifarbgx2]-ifarbb[mdiv]) / mstop;
			// base color of the segment, then steps towards the next base color
			k=k+1; iddr[k]=ifarbr[mdiv]; iddg[k]=ifarbg[mdiv]; iddb[k]=ifarbb[mdiv];
				for (int mm = 1; mm < mstop; mm++) {
				if (k < numbCol+1) k=k+1;
 					iddr[k]=grenz(iddr[k-1]+ifarbgxr); iddg[k]=grenz(iddg[k-1]+ifarbgxg); iddb[k]=grenz(iddb[k-1]+ifarbgxb);
			} }
			// k ends at nFarben·mstop - 1 (249 or 247); the entries up to numbCol copy the last
			// written color.
			if (k < numbCol+1) {while (k < numbCol) {k += 1; iddr[k]=iddr[k-1]; iddg[k]=iddg[k-1]; iddb[k]=iddb[k-1];}}
	}

	/**
	 * Cycles through 14 fixed colors, one per entry, starting at modus mod 14. Each time the cycle
	 * wraps, all channels rise by 3, clamped by grenz.
	 */
	private void getTabKontrast(int modus, int numbCol, int[] iddr, int[] iddg, int[] iddb){
		int k, moff, g = numbCol, mr, mg, mb;

		moff = moduloI(modus,14);
		int mm= -1; int mu=0;
		int farbr[] = new int[14], farbg[] = new int[14], farbb[] = new int[14];

				farbr[0] = 255; farbr[1] = 128; farbr[2] = 255; farbr[3] = 255; farbr[4] = 0; farbr[5] = 255;
					farbr[6] = 0; farbr[7] = 0; farbr[8] = 255; farbr[9] = 128; farbr[10] = 0; farbr[11] = 255;
					farbr[12] = 0; farbr[13] = 250;

				farbg[0] = 0; farbg[1] = 255; farbg[2] = 0; farbg[3] = 255; farbg[4] = 0; farbg[5] = 255;
					farbg[6] = 0; farbg[7] = 255; farbg[8] = 128; farbg[9] = 255; farbg[10] = 128; farbg[11] = 255;
					farbg[12] = 0; farbg[13] = 250; 

				farbb[0] = 255; farbb[1] = 255; farbb[2] = 0; farbb[3] = 0; farbb[4] = 255; farbb[5] = 255;
					farbb[6] = 0; farbb[7] = 0; farbb[8] = 0; farbb[9] = 255; farbb[10] = 0; farbb[11] = 128;
					farbb[12] = 255; farbb[13] = 250;


				// With moff 1, entries 0 to 12 take colors 1 to 13 and entry 13 takes color 0 plus
				// 3. From then on, every 14 entries add another 3.
				for (k=0; k < g + 1; k++){
					// wrap around the table and brighten the colors by 3
					if (mm + moff == farbr.length-1) {mm = -moff-1; mu=mu+3;}
					mm=mm+1; mr = farbr[mm + moff] +mu; mg = farbg[mm + moff] +mu; mb = farbb[mm + moff] +mu;
					iddr[k] = grenz(mr); iddg[k] = grenz(mg); iddb[k] = grenz(mb);
								}
	}

	/**
	 * Rotates all numbCol+1 entries left, so entry k receives the old entry (k + m) mod
	 * (numbCol+1), where m = modus mod numbCol. For example, modus 1 moves entry 1 to 0 and entry
	 * 0 to 255. colshift is expected to be at least 0, since moduloI keeps the sign of its
	 * argument.
	 */
	private void getPresentModus(int modus, int numbCol, int[] iddr, int[] iddg, int[] iddb){
// shift the color table cyclically by modus
	    int[] irr = new int[numbCol+1], irg = new int[numbCol+1], ibb = new int[numbCol+1]; 
	    int kklv, kkl;


			modus = moduloI(modus, numbCol);
			for (kkl=0; kkl < numbCol+1; kkl++) {
				irr[kkl] = iddr[kkl]; irg[kkl] = iddg[kkl]; ibb[kkl] = iddb[kkl];				
			}		
			kklv=-1; 
			for (kkl=0; kkl < numbCol+1; kkl++) {
				// The check runs before the increment, so after reading index numbCol the next
				// read index is 0.
				if (kklv + modus == numbCol) kklv = -modus-1;
				kklv += 1;
				iddr[kkl] = irr[kklv + modus];
				iddg[kkl] = irg[kklv + modus];
				iddb[kkl] = ibb[kklv + modus];
			}

	}

	  /**
	   * n/div is already truncating integer division, so rint changes nothing and the result
	   * equals n % div, with the sign of n. For example, moduloI(70, 64) = 6 and moduloI(-3, 255)
	   * = -3; div 0 throws ArithmeticException.
	   */
	  private int moduloI (int n, int div) {       // integer-modulo
	    int m;
	    m = n - div * (int)Math.rint(n/div);
	    return m;
	  }

	/**
	 * Performs about (time-1)² square roots, so the wait grows with the square of time and depends
	 * on processor speed rather than on milliseconds; 8000 means roughly 64 million calls. Values
	 * of 1 or less return at once.
	 */
	private void delayStop (int time) {
		// busy-wait delay
		int ms, sqm;
		double msq=0.0;

		if (time > 1) {
			ms = 1; while (ms < time) {for (sqm=1; sqm < time; sqm++) msq = Math.sqrt(5.8); ms = ms+1;}
		}
	}
}
