/*
 * Iterates two coupled complex maps of the form (Z + C) / (1 + C·Z³) over a square grid, then
 * paints the results either as a 3×3 panel of differently coloured pictures or as one chosen
 * picture, optionally turned a quarter turn. setFraktParams stores the settings and calls repaint.
 * paint then runs the picture series: for each picture, calculate fills the shared bildX, bildY,
 * bildZ and ibild arrays, a 256-entry colour table is built and shifted, and both go to one of
 * four drawing methods. Those methods read the arrays back through getPixelColor in the same
 * row-major order calculate wrote them. The width brx and coupling param0 carry over from one
 * picture of the series to the next.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

class MiniFrakt3Panel extends Panel {
	double PI = 3.141592653589793; double ZPI = 2 * PI;	double PIH = PI/2;
	int ANZFARBTAB = 24;
	/**
	 * selectPicture 0 selects the nine-picture mode, and any other value selects a single
	 * getPixelColor case. wZOOM and wParam equal to 1 switch on zooming and parameter stepping
	 * across the series.
	 */
	int ianzmax, groesse, farbtab, colshift = 1, selectPicture, zoom, fact, fmin, AnzahlBilder, wZOOM, wParam;
	/**
	 * brx0 is the start width and brx the current width of the region, which paint rescales per
	 * picture; bry is kept equal to brx. vsx/vsy offset the grid of Z1 and vsp/vst that of Z2. par
	 * is the value param0 restarts from on each pass.
	 */
	double brx0, brx, bry, vsx, vsy, vsp, vst, par, param0, ZOOM;
	/**
	 * CCx and CCy are the fixed constant in Julia mode. maxabs bounds |X|+|Y|+|P|+|T| before a
	 * point counts as diverged. paramStep is added to param0 per picture when wParam is 1.
	 */
	double CCx = 0,    CCy =0,    CCz =0,			  
           maxabs, paramStep;											
    int variante, pmod = 2, exdat, exdaty, ipic =0, ixe, iye,  delayS; 
    double xP = 0, yP = 0;								
	int time = 24, farbtab0 = 0, startx,starty;
	/**
	 * Only entries 1 to 9 are used, one per picture of the 3×3 grid. kx0/ky0 hold each picture's
	 * top-left offset, and kx/ky hold the screen position of the current pixel.
	 */
	int kx[] = new int[10];       int ky[] = new int[10];
	int kx0[] = new int[10];      int ky0[] = new int[10];
	/**
	 * Per-pixel results of calculate in row-major order: the end values X, Y and P plus a colour
	 * code. One extra slot at the end of bildX takes the largest modulus of the non-diverged
	 * points.
	 */
	double bildX[], bildY[], bildZ[]; int ibild[]; 						
	boolean rotate = false, julia = false; 	
	
	/**
	 * Until setFraktParams runs, all numeric fields are zero. A paint triggered here draws no
	 * picture (AnzahlBilder is 0) and leaves its outer loop because brx is 0.
	 */
	public MiniFrakt3Panel(){				
		repaint();					
	}                                       
	
	
	
	/**
	 * Copies 13 doubles and 12 ints by fixed position, so both arrays must be at least that long,
	 * then triggers a redraw.
	 */
	public void setFraktParams( double para[], int parai[] ){			  									
		brx0         = para[0];
		bry          = para[1];
		vsx          = para[2];
		vsy          = para[3];
		vsp          = para[4];	
		vst          = para[5];
		par          = para[6];
		CCx          = para[7];
		CCy          = para[8];
		CCz          = para[9];
		ZOOM         = para[10];
		maxabs       = para[11];
		paramStep    = para[12];
			
		ianzmax      = parai[0];
		delayS       = parai[1];
		groesse      = parai[2];
		farbtab      = parai[3];
		colshift     = parai[4];
        selectPicture= parai[5];
        AnzahlBilder = parai[6];
        fact         = parai[7];
        fmin         = parai[8];
        int sw       = parai[9];
        // sw 1 to 4 choose Mandelbrot or Julia, each unrotated or rotated; any other value keeps
        // the previous flags.
        if(sw == 1 ){julia = false; rotate = false;}	
		if(sw == 2 ){julia = true;  rotate = false;}
		if(sw == 3 ){julia = false; rotate = true;}
		if(sw == 4 ){julia = true;  rotate = true;}
		variante = 4;
		wZOOM    = parai[10];
		wParam   = parai[11];
				  										
		repaint();
	}
	
	
	
	
	/**
	 * Fills the result arrays for the current brx, bry and param0. Each pixel gives a point Z1 =
	 * x+iy and a second point Z2 = p+it on a grid shifted by vsp/vst. Both are iterated together
	 * until one of these happens: the step drops below precision, the absolute parts sum beyond
	 * maxabs, a denominator vanishes, or the count passes ianzmax.
	 */
	private void calculate(){							
		// Divisor that turns the pixel size into the convergence threshold.
		double rprec = 20000;  //breakprecision						
		double X, Y, P, T, Cx=0, Cy=0, Cp=0, Ct=0, x, y, p, t, xold1, yold1, pold2, told2, c1d, c2d, d31, d32, f31, f32, d21, d22,
			   nenner1, nenner2, real1, imag1, xneu1, yneu1, maxmodul;
		double abs1; 
		int loop, ix, iy, indx = -1, colour;
		boolean live, diverged, singular;
		double dx, dy, xop, pop, yop, top, precision, param;

		// Nine-picture mode needs three pictures plus gaps across the panel; e.g. groesse 600
		// gives ixe = 600/3 - 2 = 198.
		ixe = groesse; if(selectPicture == 0)  ixe = groesse/3-2;
		// A negative size returns before the arrays are touched; paint tests brx afterwards and
		// ends the series.
		boolean inactiveCoordinates = ((brx<0)|(bry<0) );	if(inactiveCoordinates) return;						
		iye = ixe; 
			                                						
		maxmodul = 0;
		// One slot beyond the ixe*iye pixels holds maxmodul.
		bildX  = new double[ ixe * iye +1];
		bildY  = new double[ ixe * iye +1];
		bildZ  = new double[ ixe * iye +1];
		ibild  = new int[ ixe * iye +1]; 
		                       
		dx     = brx / ixe;  
		dy     = bry / iye;			      
		// Example: brx = bry = 3 and ixe = 198 give dx ≈ 0.01515 and precision ≈ 1.5e-6.
		precision = (dx + dy) /rprec;									
		// Starts one step left of the region because the inner loop adds dx before first use, so
		// the first column sits at -brx/2 plus the offset. Rows start at the top and are
		// decremented before use.
		xop    = -brx/2 - dx + vsx; 
		pop    = -brx/2 - dx + vsp; 
		yop    =  bry/2 + vsy;  
		top    =  bry/2 + vst;
		param = param0; 
		// In Julia mode the constants are fixed for the whole picture, and the second constant
		// repeats the first.
		if( julia){  	 
			Cx = CCx; Cy = CCy; Cp = CCx; Ct = CCy;
		}
		y = yop; t = top;
		for (iy = 0; iy < iye; iy++){
				y -= dy; x = xop; t -= dy; p = pop;
				for (ix = 0; ix < ixe; ix++){
					x += dx; p += dx; 
					loop = 0;
					if(julia){
						X   = x; Y = y; P = p; T = t;
					} else {
						// Mandelbrot mode: the pixel supplies the constants, and both Z values
						// start at zero.
						Cx   = x; Cy = y; Cp = p; Ct = t;
						X   = 0; Y = 0; P = 0; T = 0;
					}
			 		live = true; diverged = false; singular = false;						
					do {
						// live turns false once loop reaches ianzmax+1, but the body still runs
						// that pass before the while test ends the loop, so loop never exceeds
						// ianzmax+1.
						loop = loop +1; if (loop > ianzmax) live =false; 							//Maxloop
								// Previous values, needed for the step size in the while test.
								xold1 =  X; yold1= Y;  pold2 = P; told2 = T;	
							
							// Constant for Z1: the real part of C is scaled by 1 + param·P and the
							// imaginary part by 1 - param·T, both taken from the previous Z2. This
							// is a per-component product, not a complex one.
							c1d = Cx * (1 + param * P);c2d = Cy * (1 - param * T);			
								
							// Z1: (Z + C) / (1 + C * Z^3)
							d31 =  X*X - Y*Y;
							// d31 + i·d32 is Z², f31 + i·f32 is Z³, d21 + i·d22 is Z + C, and
							// real1 + i·imag1 is 1 + C·Z³.
							d32 = 2 * X*Y;
							f31 =  d31*X - d32*Y;
							f32 =  d31*Y + d32*X;
							d21 = X + c1d;  d22 = Y + c2d;										
							real1 = c1d*f31 - c2d*f32 + 1; imag1 = c1d*f32 + c2d*f31;
							// The quotient multiplies by the conjugate of the denominator and
							// divides by its squared modulus. Below 1e-10 the point is marked
							// singular and the do-while is left at once.
							nenner1  = real1*real1 + imag1*imag1; 
							if(nenner1 < 1e-10) {singular = true; break;}			
							xneu1 = (d21*real1 + d22*imag1)/nenner1;
							yneu1 = (d22*real1 - d21*imag1)/nenner1;
							
							// Uses X and Y before they are overwritten, so Z2's constant depends
							// on the old Z1 and both maps advance from the same previous state.
							c1d = Cp * (1 + param * X);c2d = Ct * (1 - param * Y);
							
							// Loads Z2 into X and Y so the same formula lines compute the Z2 step.
							// The new Z1 waits in xneu1/yneu1 until that step is done.
							X =  P;  Y =  T;	
	
							// Z2: same formula with the second constant
							d31 =  X*X - Y*Y;
							d32 = 2 * X*Y;
							f31 =  d31*X - d32*Y;
							f32 =  d31*Y + d32*X;
							d21 = X + c1d;  d22 = Y + c2d;										
							real1 = c1d*f31 - c2d*f32 + 1; imag1 = c1d*f32 + c2d*f31;
							nenner2  = real1*real1 + imag1*imag1; 
							if(nenner2 < 1e-10) {singular = true; break;}			
							P = (d21*real1 + d22*imag1)/nenner2;
							T = (d22*real1 - d21*imag1)/nenner2;
									
							X = xneu1  ;   Y =  yneu1;
										
							// Divergence is judged on the sum of the four absolute parts, not on a
							// modulus.
							if((Math.abs(X) + Math.abs(Y) + Math.abs(P) + Math.abs(T) ) > maxabs ) {		
								diverged = true; live =false; }
					} while( ((Math.abs(xold1 -X) + Math.abs(yold1 - Y) + Math.abs(pold2 -P) + Math.abs(told2 - T) ) > precision) & live );							
					// Colour code is the loop count plus 256, with 128 added on divergence and 64
					// on a singular stop. E.g. a point diverging after 10 loops stores 394, which
					// getPixelColor turns back into 138.
					colour = loop + 256; if(diverged) colour += 128; if(singular) colour += 64;
					// T is left out of this modulus, just as it is not stored.
					abs1 = Math.sqrt(X*X + Y*Y + P*P);										
					// indx counts from 0 in row-major order, so pixel (ix, iy) lands at iy*ixe +
					// ix.
					indx ++;
					bildX[indx] = X; bildY[indx] = Y; bildZ[indx] = P; //T nicht gespeichert
					ibild[indx] = colour;
								
					// Only non-diverged points feed the largest modulus.
					if( !diverged && (abs1 > maxmodul)  ) maxmodul = abs1;
				}
		}
		bildX[ixe * iye] = maxmodul;
	}
					
					
	/**
	 * Draws the whole series on every repaint. On each pass brx and param0 restart from brx0 and
	 * par. From the second picture on, brx is multiplied by ZOOM and param0 raised by paramStep
	 * when the matching switch is 1. Each picture is computed, coloured and drawn, then delayStop
	 * blocks before the next one.
	 */
	public void paint(Graphics gFraktal){                                                          
		int red[]      = new int[256];   //red Tabelle
		int green[]    = new int[256];
		int blue[]     = new int[256];			
		// ianz1 stays 0, so the outer loop's end depends on brx alone.
		int ianz1=0;
		
		int abstandx, abstandx2;
		// Pixel gap between neighbouring pictures of the 3×3 grid.
		int abstand  =  3;
								
		// the picture series is shown again and again as long as brx > 0
		do{ 
			brx    = brx0;	
			param0 = par;
			for(int pict = 0; pict < AnzahlBilder ; pict ++){	
				if( (wZOOM  == 1)&(pict > 0) ) brx    *= ZOOM; 	
				if( (wParam == 1)&(pict > 0) ) param0 += paramStep; 	
				// Pictures are square.
				bry    = brx;							
					
				calculate();								
				// A negative width ends both the series and the outer loop. calculate has returned
				// without computing, so only the info page is drawn.
				if(brx < 0){								
					textInfo(gFraktal); 
					break;	
				}
				// With ixe = 198 the picture columns and rows start at 0, 201 and 402.
				abstandx = ixe + abstand;							// abstand = distance
				abstandx2 = 2 * abstandx;							// doppelter Abstand = double distance
				startx = 0;
				starty = 0;
				// Pictures 1 to 9 are laid out row by row: kx0 repeats the three column starts,
				// and ky0 the three row starts.
				kx0[1] = startx; kx0[4] = kx0[1]; kx0[7] = kx0[1];
				kx0[2] = abstandx + startx;  kx0[5] = kx0[2]; kx0[8] = kx0[2];
				kx0[3] = abstandx2 + startx; kx0[6] = kx0[3]; kx0[9] = kx0[3];
				ky0[1] = starty; ky0[2] = ky0[1]; ky0[3] = ky0[1]; 
				ky0[4] = abstandx + starty; ky0[5] = ky0[4]; ky0[6] = ky0[4];
				ky0[7] = abstandx2 + starty; ky0[8] = ky0[7]; ky0[9] = ky0[7];
								
				// Tables 14 and 15 are interpolated palettes and 24 a stepped contrast palette;
				// every other number selects the sine-based tables.
				switch(farbtab){
					case 14: getTabIdeal(0, 255, red, green, blue);
							 break;
					case 15: getTabIdeal(1, 255, red, green, blue);
							 break;
					case 24: getTabKontrast(1, 255, red, green, blue);
							 break;
					default: getTabSinus(farbtab, 255, red, green, blue); 
							 break;
				}						
				// Rotates the freshly built table by colshift entries.
				getPresentModus(colshift, 255, red, green, blue);	
				
				//COLOUR MAPPING
				if( selectPicture == 0){					//9 Bilder im Applet
					// The rotated versions receive ixe and iye in swapped slots and rely on
					// calculate having made the grid square.
					if( !rotate) paint9Picture(0,iye,0,ixe,red,green,blue,gFraktal);
						else paint9PictureRot(ixe, 0, 0, iye,red,green,blue,gFraktal); 
				} else {
					if( !rotate) paint1Picture(0,iye,0,ixe,red,green,blue,gFraktal);
						else paint1PictureRot(ixe, 0, 0, iye,red,green,blue,gFraktal); 
				}													
				
				// Blocking pause. On the last picture, two longer pauses surround the info page,
				// which is painted over the pictures.
				delayStop(1000*delayS); 
				if(pict == AnzahlBilder -1){	delayStop(8000);
          				textInfo(gFraktal);	delayStop(8000);  		 
         		}
         
			}								
			
		}while( (ianz1 < 1)&(brx> 0));
	}
										
	
						
	/**
	 * Walks the grid in calculate's row-major order, so ind matches the array index. For each
	 * pixel it draws all nine pictures, each coloured by its own getPixelColor case and moved by
	 * that picture's offset. grenz clamps the value to 0..255 before it indexes the tables. A
	 * drawLine with equal end points sets one pixel.
	 */
	private void paint9Picture(int ymin, int ymax, int xmin,
														 int xmax,int red[],int green[],int blue[],Graphics gFraktal){
		int ind = -1, colour;
		 
		for(int iy = ymin; iy < ymax; iy ++){           
			for(int ix = xmin; ix < xmax; ix ++){
				ind ++;						//2D->1D
				for( int k = 1; k < 10; k++){		//9 Pictures
					colour  = grenz(getPixelColor(k,ind));
					gFraktal.setColor( new Color(red[colour],green[colour],blue[colour]) );	
					kx[k] = ix +  kx0[k];
					ky[k] = iy +  ky0[k];						
					gFraktal.drawLine(kx[k],ky[k],kx[k],ky[k]);
				}											
			}													
		}                                         						
	}																

	
	/**
	 * Single-picture variant: colours with the case chosen by selectPicture and draws at picture
	 * 1's offset, which is 0,0.
	 */
	private void paint1Picture(int ymin, int ymax, int xmin,
														 int xmax,int red[],int green[],int blue[],Graphics gFraktal){
		int ind = -1, colour;
		 
		for(int iy = ymin; iy < ymax; iy ++){           
			for(int ix = xmin; ix < xmax; ix ++){
				ind ++;						//2D->1D								
					colour  = grenz(getPixelColor(selectPicture,ind));
					gFraktal.setColor( new Color(red[colour],green[colour],blue[colour]) );	
					kx[1] = ix +  kx0[1];
					ky[1] = iy +  ky0[1];
					gFraktal.drawLine(kx[1],ky[1],kx[1],ky[1]);
								
			}													
		}                                         						
	}
	
													
				
	/**
	 * Turns each picture a quarter turn clockwise. ind still follows calculate's order, but the
	 * outer loop counts down from ymax-1, so calculate's row r lands in screen column ymax-1-r.
	 * drawLine swaps the coordinates, so calculate's column becomes the screen row. The offsets
	 * are swapped as well, which transposes the 3×3 layout: picture 2 appears below picture 1
	 * rather than beside it.
	 */
	private void paint9PictureRot(int ymax, int ymin, int xmin,
														 int xmax,int red[],int green[],int blue[],Graphics gFraktal){
		int ind = -1, colour;
		 
		for(int iy = ymax-1; iy > ymin-1; iy --){           
			for(int ix = xmin; ix < xmax; ix ++){
				ind ++;						//2D->1D
				for( int k = 1; k < 10; k++){		//9 Pictures
					colour  = grenz(getPixelColor(k,ind));
					gFraktal.setColor( new Color(red[colour],green[colour],blue[colour]) );	
					kx[k] = ix +  kx0[k];
					ky[k] = iy +  ky0[k];						
					gFraktal.drawLine(ky[k],kx[k],ky[k],kx[k]);
				}											
			}													
		}                                         						
	}	
	
	
										
	/**
	 * Single-picture form of the rotated drawing, using the case chosen by selectPicture and
	 * picture 1's zero offset.
	 */
	private void paint1PictureRot(int ymax, int ymin,int xmin,
														 int xmax,int red[],int green[],int blue[],Graphics gFraktal){ 
		int ind = -1, colour;
				 
		for(int iy = ymax-1; iy > ymin-1; iy --){           
			for(int ix = xmin ; ix < xmax; ix ++){
				ind ++;						//2D->1D
									
					colour  = grenz(getPixelColor(selectPicture,ind));
					gFraktal.setColor( new Color(red[colour],green[colour],blue[colour]) );	
					kx[1] = ix +  kx0[1];
					ky[1] = iy +  ky0[1];
					gFraktal.drawLine(ky[1],kx[1],ky[1],kx[1]);
			}													
		}                                         						
	}
					
						
								
	

	/**
	 * Clamps a value into 0..255 for use as a table index or channel; anything below 1 becomes 0.
	 */
	private int grenz( int irgb){
		if(irgb > 255) irgb = 255;
		if(irgb < 1) irgb = 0;
		return irgb;
	}
	
	
	
	/**
	 * Maps stored pixel ind to a table index for picture pict. num is the loop count plus the
	 * divergence and singularity bonuses. Cases 1-3 band the count, 4-8 use the logarithm of a
	 * coordinate or modulus scaled by fact and lowered by fmin, and 9 scales a small modulus
	 * linearly; other pict values give 0. Results may fall outside 0..255 and are clamped by the
	 * caller.
	 */
	private int getPixelColor( int pict,  int ind){					//9 Images
		double x = bildX[ind], y = bildY[ind], P = bildZ[ind], r;
		int num = ibild[ind]-256, negCol = 64, igr = 0; 
		
		r = Math.sqrt(x*x + y*y + P*P);
		switch(pict){	
			// Example with fact 4: the band width is 64, so num 138 gives 4·10 = 40. fact above
			// 256 makes the band width 0, and moduloI's integer division then throws.
			case  1: { igr = fact*moduloI(num,(int)(256.0/fact)); break; }	
			case  2: { igr = fact*moduloI(num,4);		 break; }	
			case  3: { igr = moduloI(num,255); break; }					
			// Later tests overwrite earlier ones. Negative x keeps 255 only at exactly -1, |x| < 1
			// gives 0, and |x| > 1 gives fact·ln|x| - fmin; e.g. fact 40, fmin 10 and |x| = e²
			// give 70.
			case  4: { if (x < 0) igr=255;if (Math.abs(x) < 1) igr=0;
						if(Math.abs(x) > 1) igr=(int)(fact*Math.log(Math.abs(x))-fmin); break; } 		
			case  5: { if (y < 0) igr=255;if (Math.abs(y) < 1) igr=0;
					   if (Math.abs(y) > 1) igr=(int)(fact*Math.log(Math.abs(y))-fmin); break; } 		
			case  6: { if (r < 0) igr=255;if (Math.abs(r) < 1) igr=0; 
					   if (Math.abs(r) > 1) igr=(int)(fact*Math.log(r)-fmin); break; } 
			// Here every negative x keeps negCol (64), 0 < x ≤ 1 gives 0, and x > 1 gives the
			// logarithmic value.
			case  7: { if (x > 0) igr=0;if (x < 0) igr=negCol; if (x > 1) igr=(int)(fact*Math.log(x)-fmin); break; } 
			case  8: { if (y > 0) igr=0;if (y < 0) igr=negCol; if (y > 1) igr=(int)(fact*Math.log(y)-fmin); break; } 
			// Inside the unit ball the value is fact·2·r - fmin; e.g. fact 100, fmin 0 and r 0.5
			// give 100. Outside the ball the value is 0.
			case  9: { if (r < 0) igr=255;if (Math.abs(r) < 1) igr=(int)(fact*2*r-fmin); 
					   if (Math.abs(r) > 1) igr=0; break;} 											
		}
		return igr;				
  	}
  	
  	
  	/**
  	 * Blanks a fixed 600×650 area and writes a help page: the iteration formula, how Mandelbrot
  	 * and Julia starts differ, and the colouring cases. Each line is placed by advancing ypix1.
  	 */
  	private void textInfo(Graphics g){		
		int ypix1, xpix1;
		xpix1 = 30; ypix1 = 0;
		Font f5 = new Font("Dialog",Font.BOLD, 12);
 		Font f6 = new Font("SansSerif",Font.PLAIN, 10);
 		Font f8 = new Font("SansSerif",Font.PLAIN, 12);			
		g.setColor( Color.white);
		g.fillRect(0,0,600,650);
		g.setColor( Color.black);
		g.setFont( f5); 	
		ypix1 += 15;                                        
		g.drawString("Program-Info", 0, ypix1);
		g.setFont( f6); 
		ypix1 += 10; g.drawString("see at", 0, ypix1);	
		ypix1 += 10; g.drawString("fractals.example/", 0, ypix1);			
		ypix1 += 10; g.drawString("applets/fraktale/", 0, ypix1);
		ypix1 += 10; g.drawString("Fraktal3.htm", 0, ypix1);
		ypix1 += 10; g.drawString("(main-software)", 0, ypix1);
		ypix1 += 15; g.drawString("or widthX < 0    and",0, ypix1);	
		ypix1 += 10; g.drawString("600 x 600-Applet", 0, ypix1);		
			       
		
		g.setFont( f6); 
		int zl = 15;                                        
		ypix1+=20; g.drawString("For", xpix1, ypix1);
		ypix1 += zl; g.drawString("  Complex Z1 =  X + iY", xpix1, ypix1);	
		ypix1 += zl; g.drawString("  Complex Z2 =  P + iT", xpix1, ypix1);
		ypix1 += zl; g.drawString("  Complex Cxy = Cx + iCx", xpix1, ypix1);		
		ypix1 += zl; g.drawString("  Complex Cpt = Cp + iCt", xpix1, ypix1);	
		ypix1 += zl; g.drawString("iterate", xpix1, ypix1);
		g.setColor(Color.red);
		g.setFont( f5); 
		ypix1 += 20; g.drawString("  Z(n+1) = ( Z(n) + C) / (1 + C * Z(n) * Z(n)* Z(n) )", xpix1, ypix1);
		g.setFont( f8);	
		g.setColor(Color.black);
		ypix1 += zl;g.drawString("  in two versions Z1 and Z2 in the same time", xpix1, ypix1);
		ypix1 += zl;g.drawString("  with", xpix1, ypix1);
		ypix1 += zl;g.drawString("  C1 = Cxy * (1 + param * Z2)", xpix1, ypix1);
		ypix1 += zl;g.drawString("  C2 = Cpt * (1 - param * Z1)", xpix1, ypix1);
		ypix1 += 20;
		g.drawString("MANDELBRODTset: Starts iteration at every Point with X=0; Y=0; P=0, T=0", xpix1, ypix1);
		ypix1 += zl;g.drawString("Koordinates of picture:(Cx, Cy), break by rel.precision 1E-4 or if divergent", xpix1, ypix1);
		ypix1 += 20;
		g.drawString("JULIAset: Starts iteration at every Point with X=X0; Y=Y0; P=P0, T=T0", xpix1, ypix1);
		ypix1 += zl;g.drawString("with Cx = constant, Cy = constant, Cp = Cx, Ct = Cy for the whole picture", xpix1, ypix1);
		ypix1 += zl;g.drawString("Koordinates of picture:(X0, Y0), break by rel.precision 1E-4 or if divergent", xpix1, ypix1);
	
		g.setColor(Color.blue);g.setFont( f5);
		ypix1 += 30;zl = 15;
		g.drawString("JAVA-Code for colors of the 9 pictures:", xpix1, ypix1);
		g.setFont( f8);	
		g.setColor(Color.black);
		ypix1 += 20;g.drawString("r = Math.sqrt(x*x + y*y);", xpix1, ypix1);
		ypix1 += zl;  g.drawString("igr = 0;", xpix1, ypix1);
		ypix1 += zl;  g.drawString("switch (Pict) {", xpix1, ypix1);
		ypix1 += zl;  g.drawString("case 1: {igr = (int)(cFac * moduloI(numbIterat,(int)(256/cFac))); break; }", xpix1, ypix1);
		ypix1 += zl;  g.drawString("case 2: {igr = (int)(cFac * moduloI(numbIterat,4)); break; }", xpix1, ypix1);
		ypix1 += zl;  g.drawString("case 3: {igr = moduloI(numbIterat,255); break; }", xpix1, ypix1);
		ypix1 += zl;  g.drawString("case 4: {if (x < 0) igr=255;if (Math.abs(x) < 1) igr=0;", xpix1, ypix1);
		ypix1 += zl;  g.drawString("               if(Math.abs(x) > 1) igr=(int)(cFac*Math.log(Math.abs(x))-cadd); break; }", xpix1, ypix1);
		ypix1 += zl;  g.drawString("case 5: {if (y < 0) igr=255;if (Math.abs(y) < 1) igr=0;", xpix1, ypix1);
		ypix1 += 1 * zl;  g.drawString("               if (Math.abs(y) > 1) igr=(int)(cFac*Math.log(Math.abs(y))-cadd); break; }", xpix1, ypix1);
		ypix1 +=  1* zl;  g.drawString("case 6: {if (r < 0) igr=255;if (Math.abs(r) < 1) igr=0; ", xpix1, ypix1);
		ypix1 += 1 * zl; g.drawString("               if (r > 1) igr=(int)(cFac*Math.log(r)-cadd); break; }", xpix1, ypix1);
		ypix1 += 1 * zl;  g.drawString("case 7: {if (x > 0) igr=0;if (x < 0) igr=64; if (x > 1) igr=(int)(cFac*Math.log(x)-cadd); break; }", xpix1, ypix1);
		ypix1 += 1 * zl;  g.drawString("case 8: {if (y > 0) igr=0;if (y < 0) igr=64; if (y > 1) igr=(int)(cFac*Math.log(y)-cadd); break; }", xpix1, ypix1);
		ypix1 += 1 * zl;  g.drawString("case 9: {if (r < 0) igr=255;if (r < 1) igr=(int)(cFac*2*r-cadd);", xpix1, ypix1);
		ypix1 += 1 * zl;  g.drawString("               if (r > 1) igr=0; break; }", xpix1, ypix1);
		
			// The credit lines sit at fixed positions in a second column, independent of ypix1.
			g.drawString("Author:  J. Doe, info@fractals.example, ", 300, 60);
			g.drawString("www.fractals.example/applets/", 300, 75);
			g.drawString("(C) Sample Works 7/2001", 300, 90);							
	}
			
								
		
	/**
	 * Fills entries 0..n of the three channel tables, so each array needs n+1 slots. Most cases
	 * set a channel to iSS·(1 + cos or sin of 2πk·f/n) with a per-channel frequency f, giving
	 * 0..254, and some invert it as n minus that value. Cases 17-22 use linear and modular ramps
	 * instead. Example, case 1 at k = 0: red = 255 - 127·2 = 1.
	 */
	private void getTabSinus(int tabnum, int n, int red[], int green[], int blue[]){				
		int iSS;
		double r = n;
		iSS = (int) (r/2 );
		switch(tabnum){
			case  1: {
				for(int k = 0; k < n + 1; k++){
					red[k] 		= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r))) );
					green[k] 	= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r*2))) );
					blue[k] 	= n - grenz(  (int)(iSS *(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			case  2: {
				for(int k = 0; k < n + 1; k++){
					red[k] 		= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r))) );
					blue[k] 	= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r*2))) );
					green[k] 	= n - grenz(  (int)(iSS *(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			case  3: {			 
				for(int k = 0; k < n + 1; k++){
					green[k] 	= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r))) );
					blue[k] 	= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r*2))) );
					red[k] 		= n - grenz(  (int)(iSS *(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}	
			case  4: {
				for(int k = 0; k < n + 1; k++){
					blue[k] 	= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r))) );
					green[k]	= n - grenz(  (int)(iSS *(1 + Math.cos(ZPI*k/r*2))) );
					red[k] 		= n - grenz(  (int)(iSS *(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			case  5: {
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r*2))) );
					green[k] 	= grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r))) );
					blue[k] 	= grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r*3.5))) );
				}
				break;
			}  
			case  6: {
				for(int k = 0; k < n + 1; k++){
					green[k] 	= n - grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r))) );
					red[k] 		= n - grenz(  (int)(iSS*(1 + Math.sin(ZPI*k/r*3.7))) );
					blue[k] 	= grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r*1.7))) );
				}
				break;
			}
			
			case  7: {
				for(int k = 0; k < n + 1; k++){
					// Red uses π instead of 2π, so it falls once from 254 to 0 across the table
					// while green makes a full cycle.
					red[k] 		= grenz(  (int)(iSS*(1 + Math.cos(PI*k/r))) );
					green[k] 	= grenz(  (int) (iSS*(1 + Math.cos(ZPI*k/r))) );
					blue[k] 	= 0;
				}
				break;
			}
					              			
			case  8: {
				for(int k = 0; k < n + 1; k++){
					green[k] 	= n - grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r))) );
					blue[k] 	= n - grenz(  (int)(iSS*(1 + Math.sin(ZPI*k/r*3.7))) );
					red[k] 		= grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r*1.7))) );
				}
				break;
			}
			case  9: {
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*4))) );
					blue[k] 	= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*6))) );
					green[k] 	= n - grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			case  10: {
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*6))) );
					blue[k] 	= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*5))) );
					green[k] 	= n - grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			case  11: {
				for(int k = 0; k < n + 1; k++){
					green[k] 	= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*4))) );
					blue[k] 	= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*6))) );
					red[k] 		= n - grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			case  12: {
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*4))) );
					green[k] 	= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*6))) );
					blue[k] 	= n - grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			case  13: {
				for(int k = 0; k < n + 1; k++){
					green[k] 	= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*6))) );
					red[k] 		= grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r*5))) );
					blue[k] 	= n - grenz( (int) (iSS*(1 + Math.sin(ZPI*k/r))) );
				}
				break;
			}
			
			case  16: {
				for(int k = 0; k < n + 1; k++){
					blue[k] 		= n - grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r))) );
					red[k] 		= n - grenz(  (int)(iSS*(1 + Math.sin(ZPI*k/r*3.7))) );
					green[k] 	= grenz(  (int)(iSS*(1 + Math.cos(ZPI*k/r*1.7))) );
				}
				break;
			}
			// Example k = 100: blue 4·36 = 144, green 100, red 255 - 100 = 155. From k = 128 on,
			// red rises with k.
			case  17: {
				for(int k = 0; k < n + 1; k++){
					blue[k] 		= grenz( 4 * moduloI(k,64) );
					green[k] 	= k;
					if(k < 128) red[k] = grenz(n - k);
						else red[k] = k;
				}
				break;
			}
			case  18: {
				for(int k = 0; k < n + 1; k++){
					green[k] 	= grenz( 2 * moduloI(k,128) );
					blue[k] 	= n - k;
					red[k] 		= grenz( n - moduloI(k,64) );
				}
				break;
			} 
			case  19: {										
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz( 2 * moduloI(k,128) );
					green[k] 	= n - k;
					blue[k] 	= grenz( n - moduloI(k,64) );
				}
				break;	
			} 
			case  20: {										
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz( 4 * moduloI(k,64) );
					green[k] 	= k;
					if(k < 128) blue[k] = grenz(n - k);
						else blue[k] = k;
				}
				break;	
			}
			case  21: {
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz( 4 * moduloI(k,64) );
					blue[k] 	= k;
					if(k < 128) green[k] 	= grenz( n - 2 * k);
						else green[k] 	= grenz( 2 * k);
				}
				break;	
			}
			case  22: {
				for(int k = 0; k < n + 1; k++){
					blue[k] 		= grenz( 4 * moduloI(k,64) );
					green[k] 	= k;
					if(k < 128) red[k] 	= grenz( n - 2 * k);
						else red[k] 	= grenz( 2 * k);
				}
				break;	
			}
			// Grey ramp: all three channels fall together from 254 to 0.
			default: {          																			
				for(int k = 0; k < n + 1; k++){
					red[k] 		= grenz(  (int)(iSS*(1 + Math.cos(PI*k/r))) );
					green[k] 	= grenz(  (int)(iSS*(1 + Math.cos(PI*k/r))) );
					blue[k] 	= grenz(  (int)(iSS*(1 + Math.cos(PI*k/r))) );
				}
				break;
			}
		} 
	}
	
						        												

	/**
	 * Builds a table by linear interpolation around a ring of base colours: 10 for tabnum 0, 8
	 * otherwise, stored from index 1. The ring is first rotated by tabnum mod 8. Each base colour
	 * is then followed by abstand-1 steps towards the next one, with the last blending back to the
	 * first. Leftover entries up to n repeat the last computed colour.
	 */
	private void getTabIdeal(int tabnum, int n, int red[], int green[], int blue[]){		
		int k; 	
		int x0 = 10;
		// Base colours sit at indices 1..x0. After the shift below they occupy 0..x0-1, the only
		// slots the interpolation reads.
		int redb[]	 	= new int[x0 + 15];	
		int greenb[]	= new int[x0 + 15];	
		int blueb[]		= new int[x0 + 15];	
		// Rotation amount; e.g. tabnum 1 starts the ring at its second base colour.
		int stu = moduloI(tabnum, 8);
		
		switch (tabnum){								
			case  0: {											
				redb[1]		= 255; greenb[1] 	= 255; blueb[1] = 255;
				redb[2] 	= 0;   greenb[2] 	= 0  ; blueb[2] = 255;
				redb[3] 	= 0;  greenb[3] 	= 255;  blueb[3] = 0;
				redb[4] 	= 255;  greenb[4] 	= 0;   blueb[4] = 0;
				redb[5] 	= 255;  greenb[5] 	= 255; blueb[5] = 0;
					redb[6] 	= 0; greenb[6] = 0;  blueb[6] = 0;
					redb[7] 	= 0; greenb[7] = 255;  blueb[7] = 255;
					redb[8] 	= 0; greenb[8] = 128; blueb[8] = 0;
					redb[9] 	= 255; greenb[9] = 255;  blueb[9] =128;
					redb[10]	= 255; greenb[10]= 0;  blueb[10]=255;
				x0 = 10;
				break;
			}
			        											
			default: {
				redb[1]		= 0;   greenb[1] 	= 255; blueb[1] = 255;
				redb[2] 	= 255; greenb[2] 	= 0  ; blueb[2] = 0;
				redb[3] 	= 0;  greenb[3] 	= 255;  blueb[3] = 0;
				redb[4] 	= 0;  greenb[4] 	= 0;   blueb[4] = 160;
				redb[5] 	= 255;  greenb[5] 	= 255; blueb[5] = 0;
				redb[6] 	= 0; greenb[6] = 0;  blueb[6] =0;
				redb[7] 	= 255; greenb[7] = 128;  blueb[7] = 255;
				redb[8] 	= 255; greenb[8] = 255; blueb[8] = 255;
				x0 = 8;
				break;
			}
		}
		int [] rs = new int[x0], gs = new int[x0], bs = new int[x0];		
		// Entries per base colour: 255/10 = 25 or 255/8 = 31, so 250 or 248 entries are
		// interpolated.
		int abstand = n/x0;	 			 
					
			for(int k1 = 0; k1 < x0; k1++){
				rs[k1] = redb[k1+1]; 
				gs[k1] = greenb[k1+1]; bs[k1] = blueb[k1+1];
			}
				
			// Writes redb[l2] = base[(l2 + stu) mod x0]. k wraps to -stu when k + stu reaches x0,
			// which needs stu < x0.
			k = -1; 
			for(int l2 = 0; l2 < x0; l2++){						//Shift	
				k += 1;
				if( k+stu == x0) k = -stu;
				redb[l2] 		= rs[k+stu];   
				greenb[l2] 	= gs[k+stu]; blueb[l2] = bs[k+stu];
			}	
				 
		k = -1;	
		int xa, xe, next, nextgr, nextbl;
		for(int kC = 0; kC < x0; kC ++){             
			xa = kC;												//Ringslide
			// The last base colour blends towards index 0, closing the ring.
			if( kC == x0 -1  ) xa = -1;								
			xe = xa + 1;
			// The step is truncated to an integer. From 255 to 0 over 25 entries it is -10, so the
			// ramp ends at 15 before the next base colour.
			next    = (redb[xe] - redb[kC]) / abstand;	
			nextgr  = (greenb[xe] - greenb[kC]) / abstand;
			nextbl  = (blueb[xe] - blueb[kC]) / abstand;
			k += 1;
			red[k]		=  redb[kC];
			green[k]	=  greenb[kC];
			blue[k]		=  blueb[kC];
			// Inner Interval
			for(int kD = 1;  kD <  abstand; kD ++){
				if(k < n + 1) k = k +1;
				red[k]		= grenz( red[k-1] + next);
				green[k]	= grenz( green[k-1] + nextgr);
				blue[k]		= grenz( blue[k-1] + nextbl);
			}										
		}
		// Fills the rest; e.g. for tabnum 0, entries 250..255 copy entry 249.
		if(k < n + 1){
			for(int l = k + 1; l <= n;l++){
				red[l]		= red[l-1];
				green[l]	= green[l-1];
				blue[l]		= blue[l-1];
			}	
		}	
	}
	
    /**
     * Steps through 14 fixed contrast colours without blending, starting at index tabnum mod 14.
     * Each time the end of the list is reached it restarts at index 0 and adds 3 more to every
     * channel, clamped to 255, so later cycles grow lighter. With tabnum 1 the first pass covers
     * 13 entries and each later pass 14.
     */
    private void getTabKontrast(int tabnum, int n, int red[], int green[], int blue[]){
		int colm, nxx, shift;
		
		shift = moduloI(tabnum,14); 
		colm = -1;
		nxx = 0;
		int redb[]	 	= {255,128,255,255, 0,255, 0, 0,255,128,  0,255,  0,250};
		int greenb[]	= {  0,255,  0,255, 0,255, 0,255,128,255,128,255,  0,250};
		int blueb[]		= {255,255,  0,  0,255,255,  0,  0,  0,255,  0,128,255,250};
										
		for(int kC5 = 0; kC5 < n + 1; kC5++){						// also 256 Cols           
			// Sets colm so that the next index, colm + shift, is 0.
			if( (colm + shift) == redb.length-1){
				colm = -shift -1; nxx = nxx + 3; }
				colm = colm + 1;
				red[kC5] 	= grenz(redb[colm + shift]  + nxx);
				green[kC5] 	= grenz(greenb[colm + shift] + nxx);
				blue[kC5] 	= grenz(blueb[colm + shift]  + nxx);
		}
	}
       	
	
	
	/**
	 * Rotates the tables in place so entry kl takes old entry (kl + diff) mod (n+1); e.g. colshift
	 * 1 moves old entry 1 to 0 and old entry 0 to 255. diff is taken mod n, so a shift of n equals
	 * no shift. dif must not be negative: moduloI keeps the sign, and the first index would fall
	 * below 0.
	 */
	private void getPresentModus(int dif, int n, int red[], int green[], int blue[]){			   			
		int colm;
	
		colm = -1;
		int redb[]		= new int[n + 1];
		int greenb[]	= new int[n + 1];
		int blueb[]		= new int[n + 1];
		int diff 		= moduloI(dif,n);
		
		// The copy is needed because the wrapped part of the loop below reads entries it has
		// already overwritten.
		for(int kl = 0; kl < n + 1; kl ++){
			redb[kl] 	= red[kl];
			greenb[kl] 	= green[kl];
			blueb[kl]	= blue[kl];
		}
			                                
		for(int kl = 0; kl < n + 1; kl ++){
			if( colm + diff == n ) colm = -diff -1;       	
			colm = colm + 1;
			red[kl] 	= redb[colm + diff];  			
			green[kl] 	= greenb[colm + diff];
			blue[kl] 	= blueb[colm + diff];
		}												
	}
	
	
	
	/**
	 * ipar/n is already an integer division, so rint has nothing to round and the result equals
	 * ipar % n with the sign of ipar. E.g. moduloI(138, 64) = 10 and moduloI(-3, 255) = -3. n = 0
	 * throws ArithmeticException.
	 */
	private int moduloI(int ipar, int n){
	    return ipar - n * (int)Math.rint( (ipar/n) );
	}
	
	
	
	
	/**
	 * Blocks by spinning (ims-1)² loop passes, so the pause length depends on processor speed;
	 * e.g. 1000 gives about a million passes and 8000 about 64 million. Values of 1 or less return
	 * at once. The thread running paint is held for the whole pause.
	 */
	private void delayStop(int ims){
		if(ims > 1){
			double dx = 0;
			for(int ii = 1; ii < ims; ii++){
				for(int ij = 1; ij < ims;ij++){
					dx = Math.sqrt(5.8);
				}
			}
		}	
	}										
}
