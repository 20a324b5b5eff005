/*
 * Renders a coupled pair of complex rational iterations as AWT pixels, either as nine differently
 * coloured tiles of one data set or as a single picture. setFraktParams stores the parameters and
 * requests a repaint. paint then loops over a series of pictures: it resets or zooms the window
 * width, steps the coupling parameter, calls calculate to fill the shared arrays bildX, bildY,
 * bildZ and ibild, builds a 512-entry colour table and hands both to one of four drawing routines.
 * The drawing routines walk the pixels in the same row-major order in which calculate stored them,
 * so the running index ipunkt ties each screen position to its result. getPixelColor turns one
 * stored result into a table index in one of nine ways, and grenz clamps it into 0..511.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

class MiniFrakt3Panel extends Panel {



 //***** Parameter AlgoKonstanten *******************
  //------------------------------------------
  double PI   = Math.PI;
  /**
   * Full turn 2π, used as the base angle of the periodic colour tables in getTabSinus.
   */
  double ZPI  = 2.0 * PI;
  double PIH  = 0.5 * PI;
  int ANZFARBTAB = 24;           				// number of riches color-tables
  
  

  //***** param for main- and subroutines ***********
  //------------------------------------------
  int ianzmax;                         // maximum of allowed iterations for loop
  /**
   * Panel edge in pixels; a single picture uses groesse×groesse points, while nine-tile mode gives
   * each tile groesse/3 - 2 points per side (see calculate).
   */
  int groesse;
  /**
   * Chooses the colour table in paint: 14 and 15 go to getTabIdeal, 24 goes to getTabKontrast, and
   * any other value selects a case of getTabSinus.
   */
  int farbtab;
  /**
   * Rotation applied to the finished colour table by getPresentModus; it is read as a non-negative
   * offset into the 512 entries.
   */
  int colshift = 1;
  /**
   * 0 draws all nine tiles, each with its own colour mode; any other value draws one picture and
   * is passed to getPixelColor as the mode, where only 1..9 give non-zero indices.
   */
  int selectPicture;
  int zoom;
  int fact;                       // factor for color-tab                  
  int fmin;                   // factor for color-tab   
  /**
   * Number of pictures drawn in one round of paint before the info sheet appears.
   */
  int AnzahlBilder;
  /**
   * When 1, every picture after the first multiplies the window width by ZOOM.
   */
  int wZOOM;
  /**
   * When 1, every picture after the first adds paramStep to the coupling parameter.
   */
  int wParam;
 
  /**
   * Starting window width; paint copies it into brx at the start of each round, and brx is then
   * the width used by calculate.
   */
  double brx0;
  double brx;
  double bry;
  double vsx;
  double vsy;
  double vsp;
  double vst;
  /**
   * Starting coupling parameter; paint copies it into param0 each round, and calculate reads
   * param0.
   */
  double par;
  double param0;
  /**
   * Width factor per picture, applied only when wZOOM is 1.
   */
  double ZOOM;
  /**
   * Fixed C used for every pixel in Julia mode, shared by both coupled equations.
   */
  double CCx = 0.0;                                 
  double CCy = 0.0;
  double CCz = 0.0; 
  /**
   * Divergence bound, compared with the sum of the absolute values of all four components of Z1
   * and Z2.
   */
  double maxabs;
  double paramStep;
 
    
  int variante;
  int pmod = 2;
  int exdat;
  int exdaty;
  int ipic = 0;
  /**
   * Points per side of one picture, set by calculate and reused by paint for tile layout and loop
   * bounds.
   */
  int ixe,iye;
  /**
   * Pause factor; paint passes 1000*delayS to the busy-wait loop.
   */
  int delayS;
 
  double xP = 0.0;
  double yP = 0.0;
        
  int time = 24;
  int farbtab0 = 0;
  int startx, starty;
  
  /**
   * Screen position of the current pixel in each tile; indices 1..9 are the tile numbers and index
   * 0 stays unused.
   */
  int[] kx = new int[10]; // Pixelmarkierung  for drawLine() 
  int[] ky = new int[10]; // Pixelmarkierung  for drawLine()
  /**
   * Tile origins, filled by paint for tiles 1..9.
   */
  int[] kx0 = new int[10]; // Pixelmarkierung  for drawLine() 
  int[] ky0 = new int[10]; // Pixelmarkierung  for drawLine()
  /**
   * Real part of Z1 for each pixel in row-major order, plus one extra final slot that calculate
   * fills with the largest magnitude found among non-divergent points.
   */
  double[] bildX;         // comlete picture, save vector 
  /**
   * Imaginary part of Z1 for each pixel.
   */
  double[] bildY;
  /**
   * Real part of Z2 for each pixel.
   */
  double[] bildZ;
  /**
   * Iteration code per pixel: 512 plus the iteration count, plus 128 if a singular denominator
   * stopped it, plus 256 if it exceeded maxabs.
   */
  int [] ibild;
  
  boolean rotate = false;     // Rotate all Picture and display by 90 degree
  boolean julia = false;      // Julia (constant C, every pixel is its own starting point)
  
 
 public MiniFrakt3Panel() {
      repaint();
   }

 /**
  * Unpacks the parameter arrays by position; dParams needs at least 13 entries and iParams at
  * least 12. Nothing is computed here: brx is not set, because paint derives it from brx0.
  */
 public void setFraktParams(double[] dParams, int[] iParams) {

    brx0   = dParams[0];          // Resolving the parameter-arrays
    bry    = dParams[1]; 
    vsx    = dParams[2]; 
    vsy    = dParams[3]; 
    vsp    = dParams[4]; 
    vst    = dParams[5]; 
    par    = dParams[6];
    CCx    = dParams[7]; 
    CCy    = dParams[8];
    CCz    = dParams[9]; 
    ZOOM   = dParams[10];
    maxabs = dParams[11];
    paramStep = dParams[12];
    
    ianzmax    = iParams[0]; 
    delayS     = iParams[1]; 
    groesse    = iParams[2]; 
    farbtab    = iParams[3];
    colshift   = iParams[4];
    selectPicture = iParams[5];
    AnzahlBilder  = iParams[6];
    fact       = iParams[7];          
    fmin       = iParams[8];
    // Values 1..4 pick the Julia/rotate combination; any other value leaves the flags from the
    // previous call unchanged.
    int ith      = iParams[9];
    if(ith == 1) {julia = false; rotate = false;}
    if(ith == 2) {julia = true;  rotate = false;}
    if(ith == 3) {julia = false; rotate = true;}
    if(ith == 4) {julia = true; rotate = true;}
    variante = 4;                // not used
    wZOOM     = iParams[10]; 
    wParam    = iParams[11];
    // Schedules paint, which performs the whole computation and drawing.
    repaint();

  }  

//----------------------------------------

 private void calculate() {
  
  // Computes one picture into the shared arrays: for every pixel it iterates Z1 and Z2 until they
  // converge, diverge, hit a singular denominator or exceed ianzmax, then stores the final values
  // and an iteration code.
  double x1dif,y1dif,pxdif,x1sta, x2sta,x1ist,x2ist,y1ist, y2ist,param0;
  double tol;
  // Divisor that turns the pixel spacing into a convergence tolerance.
  double tol1 = 20000.0;
  boolean stop=false;
  double absx, maxabs0=0.0;
  double cx1=0.0,cy1=0.0,cx2=0.0,cy2=0.0,tmp1x,tmp1y,tmp2x,tmp2y,tmp11x,tmp11y,tmp22x,tmp22y;
  // Counts pixels row by row; the paint routines rebuild the same index in the same order.
  int ipunkt = -1;        // point number of picture
          
  ixe = groesse;
  // Nine-tile mode: for groesse 600 each tile gets 600/3 - 2 = 198 points per side, which leaves a
  // 3-pixel gap between tiles.
  if( selectPicture == 0 ) { ixe = groesse/3 - 2;}
  // A negative width returns before any array is allocated, so the arrays keep their earlier
  // contents; paint checks brx itself afterwards.
  if((brx < 0.0) | (bry < 0.0)) return;                       //Fehler bei Param Eigabe falsche Rechtecksgrenzen
  iye =  ixe;  
  // One slot more than the pixel count, for the maximum magnitude stored at the end.
  bildX = new double[ixe*iye + 1]; 
  bildY = new double[ixe*iye + 1];
  bildZ = new double[ixe*iye + 1];
  ibild = new int[ixe*iye + 1];
   
  // Pixel spacing, e.g. brx 4 over 200 points gives 0.02.
  x1dif = brx / ixe;    
  y1dif = bry / iye;  
     
  // With spacings of 0.02 each, tol = 0.04 / 20000 = 2e-6, so a finer grid demands tighter
  // convergence.
  tol = (x1dif + y1dif) / tol1;
         
  // Starts one step left of the window because the inner loop adds x1dif before first use, so the
  // first column sits at -brx/2 + vsx; Z2 gets its own horizontal shift vsp over the same width.
  x1sta  = -brx/2.0 - x1dif + vsx;                // left/up start
  x2sta  = -brx/2.0 - x1dif + vsp; 
  // The top edge is decremented before first use, so the first row lies at bry/2 + vsy - y1dif; Z2
  // uses the vertical shift vst.
  y1ist  = bry/2.0 + vsy;
  y2ist  = bry/2.0  + vst;
  // Local copy that shadows the field, so every pixel of this picture uses the same coupling
  // value.
  param0 = this.param0;
  
  // In Julia mode C is the same for every pixel and both equations.
  if(julia) 
    {
     cx1=CCx;
     cy1=CCy;
     cx2=CCx;
     cy2=CCy;
     }
                
  // Rows run from top to bottom and columns from left to right, which fixes the storage order in
  // the arrays.
  for(int i=0; i<iye; i++) {
      y1ist=y1ist - y1dif;
      x1ist=x1sta;
      
      y2ist=y2ist - y1dif;
      x2ist=x2sta;
         
      for(int j=0; j<ixe; j++) {
           
        x1ist = x1ist + x1dif;         // Calc Real Point on Screen
        x2ist = x2ist + x1dif;
         
	  // locut gathers the 128/256 flags, and loop counts iterations for the iteration code.
	  int locut = 0;
	  int loop = 0;
          stop = false;
          
       // Julia: the pixel position is the starting Z1 (and, with the Z2 shifts, the starting Z2).
       // Mandelbrot: the pixel is C and both Z start at zero.
       if(julia)                               // Julia: P and C = fixed values
  	  { 
  	    tmp1x = x1ist;
    	tmp1y = y1ist;
    	tmp11x = tmp1x;
    	tmp11y = tmp1y;
    	tmp2x = x2ist;
    	tmp2y = y2ist;
    	tmp22x = tmp2x;
    	tmp22y = tmp2y;
  	  }
  	else    // Julia false, i.e. Mandelbrot                
  	  {
  	    cx1 = x1ist;
    	cy1 = y1ist;
    	cx2 = x2ist;
    	cy2 = y2ist;  
  		tmp1x = 0.0;         // P = 0.0 Q = 0.0
    	tmp1y = 0.0;
    	tmp11x = 0.0;
    	tmp11y = 0.0;
    	tmp2x = 0.0;
    	tmp2y = 0.0;
    	tmp22x = 0.0;
    	tmp22y = 0.0; 
  		}                               // julia false
         

   //***Main-Loop Fractal 3**************************
   			
    do {
		
	   // When loop passes ianzmax the stop flag is set, but the current pass still runs; with
	   // ianzmax 100 at most 101 passes are made.
	   loop = loop + 1;
           if(loop > ianzmax) stop = true;   // iteration count exceeds maximum
           
	   // Previous values are saved for the convergence test and for the coupling term of C2.
	   tmp11x = tmp1x;
           tmp11y = tmp1y;
           tmp22x = tmp2x;
           tmp22y = tmp2y;
           
           double czz1x,czz1y,zz1x,zz1y;
           double czz2x,czz2y,zz2x,zz2y,czz22x,czz22y;
           double AA,BB,AAFB;
           double zaehlerRe,zaehlerIm,czzxsq,czzysq;
           double czzx, czzy;
           double z1neux;       // new Z1, kept until Z2 is done
           double z1neuy;

//***Fractal 3 Special Formula ************************  
           czz1x = cx1 * (1.0 + param0 * tmp2x);
           // C1 is built component by component, not as a complex product: the real part is scaled
           // by 1 + param0·Re Z2 and the imaginary part by 1 − param0·Im Z2.
           czz1y = cy1 * (1.0 - param0 * tmp2y);
           
           // Z1 squared, then multiplied by Z1 again below to give Z1 cubed.
           zz1x = tmp1x * tmp1x - tmp1y * tmp1y;
           zz1y = 2.0 * tmp1x * tmp1y;
           
           czzx = zz1x * tmp1x - zz1y * tmp1y;   // Z^3
           czzy = zz1x * tmp1y + zz1y * tmp1x; 
             
           // Numerator Z1 + C1 of the update.
           zaehlerRe  = tmp1x + czz1x;
           zaehlerIm  = tmp1y + czz1y;
           // Complex product C1·Z1³, which forms the denominator 1 + C1·Z1³.
           czzxsq = czz1x * czzx - czz1y * czzy;
           czzysq = czz1x * czzy + czz1y * czzx;
      
           // AAFB is the squared modulus of the denominator and is the divisor of the complex
           // division below.
           AA = 1.0 + czzxsq;
           BB = czzysq;
           AAFB = AA * AA + BB * BB;
           
           // Test for singularity (division by zero)
           if(AAFB < 1.0E-10) {
               // Flags the point as singular; break leaves the do-while at once, skipping the
               // divergence and convergence tests, so the pixel keeps the Z values from before
               // this pass.
               locut = locut + 128;
               break;
           }
           
           // Complex division through the conjugate: (a+ib)/(A+iB) = ((aA+bB) + i(bA−aB)) /
           // (A²+B²).
           z1neux = (zaehlerRe * AA + zaehlerIm * BB) / AAFB;
           z1neuy = (zaehlerIm * AA - zaehlerRe * BB) / AAFB;
	
           // C2 uses the Z1 saved at the start of the pass, not the new Z1, so both equations
           // advance from the same previous state.
           czz2x = cx2 * (1.0 + param0 * tmp11x);   // Shuffle Parameter
           czz2y = cy2 * (1.0 - param0 * tmp11y);

           tmp1x = tmp2x;
           tmp1y = tmp2y;

           // Z2 squared and then cubed, mirroring the Z1 branch.
           zz2x = tmp2x * tmp2x - tmp2y * tmp2y;    // Z^2
           zz2y = 2.0 * tmp2x * tmp2y;

	
           czz22x = zz2x * tmp2x - zz2y * tmp2y;
           czz22y = zz2x * tmp2y + zz2y * tmp2x;

           zaehlerRe  = tmp2x + czz2x;
           zaehlerIm  = tmp2y + czz2y;
           czzxsq  = czz2x * czz22x - czz2y * czz22y;
           czzysq = czz2x * czz22y + czz2y * czz22x;

           AA = 1.0 + czzxsq;
           BB = czzysq;
           AAFB = AA * AA + BB * BB;
       	// Test for singularity
           if(AAFB < 1.0E-10) {
               locut = locut + 128;
               break;
           }

           // New Z2 from the same conjugate division.
           tmp2x = (zaehlerRe * AA + zaehlerIm * BB) / AAFB;
           tmp2y = (zaehlerIm * AA - zaehlerRe * BB) / AAFB;

           // The new Z1 is written back only now, after the Z2 step has used the old values.
           tmp1x = z1neux;
           tmp1y = z1neuy;
          
           // Exceeding maxabs sets flag 256 and stop, so the loop ends after this pass.
           if((Math.abs(tmp1x) + Math.abs(tmp1y) + Math.abs(tmp2x) + Math.abs(tmp2y)) > maxabs) {    // Absolutes maximum as break condition
                   stop = true;
                   locut += 256;
           } 
           
           // Test for convergence
           pxdif = Math.abs(tmp11x - tmp1x) + Math.abs(tmp11y - tmp1y) + Math.abs(tmp22x - tmp2x) + Math.abs(tmp22y - tmp2y);
        } while ((pxdif > tol) & !stop);			// do ends
                
          // Magnitude from Re Z1, Im Z1 and Re Z2 only, used to track the maximum.
          absx = Math.sqrt(tmp1x * tmp1x + tmp1y * tmp1y + tmp2x * tmp2x);
          ipunkt++;
          bildX[ipunkt] = tmp1x;
          bildY[ipunkt] = tmp1y;
          bildZ[ipunkt] = tmp2x;
                
          // Examples: converged after 37 passes gives 549, singular in pass 5 gives 645, diverged
          // in pass 12 gives 780.
          ibild[ipunkt] = locut + loop + 512;          // iterations + 512, +256 divergent, +128 singular
          // locut below 256 means converged, stopped by the iteration limit, or singular.
          if(locut < 256)  {                           // not divergent
              if(absx > maxabs0) maxabs0 = absx;
          }
                            
        }                 // End x-direction
      }
      
       // The extra slot past the last pixel holds the largest such magnitude.
       bildX[ixe*iye] = maxabs0;                           // Data for color
    }

  

 /**-- paint() ---------------------------------------------------------------*/
public void paint(Graphics g) {
 
 // AnzBild stays 0 here, so the outer do-while repeats the whole series as long as brx stays
 // positive.
 int AnzBild = 0;
 
 // 512 entries, indices 0..511, which matches the range grenz produces.
 int[] tabR = new int[512];
 int[] tabG = new int[512];
 int[] tabB = new int[512];
 
 


 do {                                         // Begin block picture store-loop
  
  // Each round restarts from brx0 and par, so zoom and parameter steps do not accumulate across
  // rounds.
  brx   = brx0;
  param0 =  par;
  
  // refresh parameter
         
  
  for (int zaehl=0; zaehl<AnzahlBilder; zaehl++) {

      // E.g. brx0 4 and ZOOM 0.5 give widths 4, 2 and 1 for three pictures.
      if( ( wZOOM == 1 ) & (zaehl>0) ) { brx = brx * ZOOM;} 	// Zoom gesetzt??  (not for the first picture)
      if( (wParam == 1 ) & (zaehl>0) ) { param0 += paramStep; }  
      
      // The window is square, and calculate also uses a square grid.
      bry  =  brx;

      calculate();             // calculate Fractal-Picture
         
      // A negative width made calculate return early; the info sheet is shown, the loop is left,
      // and the while condition then ends paint.
      if(brx < 0)  { textInfo(g); break; } 
                     
      // Tile pitch: for groesse 600, ixe is 198, c is 201, and tiles start at 0, 201 and 402, so
      // the last tile ends at pixel 599.
      int c = (ixe + 3);
      int c2 = 2 * c;
        
          
      startx = 0;
      starty = 0;
      // Tiles 1..9 are laid out in row-major order: tile z is in column (z-1)%3 and row (z-1)/3.
      // Single-picture drawing uses only tile 1 at the origin.
      kx0[1] = startx;   
      kx0[4] = kx0[1]; 
      kx0[7] = kx0[1];
      kx0[2] = c + startx;
      kx0[5] = kx0[2];
      kx0[8] = kx0[2];
      kx0[3] = c2 + startx;
      kx0[6] = kx0[3];
      kx0[9] = kx0[3];
      
      ky0[1] = starty;
      ky0[2] = ky0[1]; 
      ky0[3] = ky0[1];
      ky0[4] = c + starty;
      ky0[5] = ky0[4];
      ky0[6] = ky0[4];
      ky0[7] = c2 + starty;
      ky0[8] = ky0[7];
      ky0[9] = ky0[7];


/*----- Colorchoice -------------------------------------------------*/
    switch (farbtab){
    // Tables 14 and 15 are the interpolated ones with two anchor sets, 24 is the contrast cycle,
    // and all others are computed tables.
    case 14:     getTabIdeal(0,511, tabR,tabG,tabB);  break;
    case 15:     getTabIdeal(1,511, tabR,tabG,tabB);  break;
    case 24:     getTabKontrast(1,511, tabR,tabG,tabB);  break;
    default:     getTabSinus(farbtab,511, tabR,tabG,tabB); break;
    }
     // The rotation is applied after the table is built, so it shifts any of the tables.
     getPresentModus(colshift,511, tabR,tabG,tabB); 
                  
/*-- write actual picture -----------------------------------*/
     
   
     if(selectPicture == 0) {                 // 9 pictures: write pixels to screen     
                // All nine tiles show the same computed data, each coloured by a different
                // getPixelColor mode.
                if (!rotate) {          // display all pictures at once
                  // Loop bounds match calculate's row-major order so ipunkt lines up.
                  paint9Picture(0,iye,0,ixe, tabR,tabG,tabB,g);
                }
                else {
                  // Passing ixe as start and 0 as stop makes the rotated routines walk rows
                  // backwards.
                  paint9PictureRot(ixe,0,0,iye, tabR,tabG,tabB,g);   // rotated picture
                }
           }
      else {                                 // single picture
        if (!rotate) {          // display only 1 picture
          paint1Picture(0,iye,0,ixe, tabR,tabG,tabB, g);
        } else {
           paint1PictureRot(ixe,0,0,iye, tabR,tabG,tabB, g);    // rotated single picture
          }
        }
    

      // Busy wait; delayS 2 gives 2000, which is about four million loop passes.
      delayStop(1000*delayS);
            // After the last picture: a long pause, the info sheet, and another pause; the next
            // round draws over the sheet.
            if (zaehl == (AnzahlBilder-1)) {
                 delayStop(8000);
                 textInfo(g);              // Write info-sheet
                 delayStop(8000);
               }
      
     }               // Ende Schleife ueber alle Bilder  Wie Anz mal zoomen
    
    } while(AnzBild < 1 & brx > 0);         // Ende: do-while Nochmal

 }       
/**------Ende---paint()---------------------------------------*/



    /**-----------------------------------------------------------------------------*/
    /** Paint 9 Pictures                                                           */
    /**-----------------------------------------------------------------------------*/
    
    private void paint9Picture(int istart, int istop, 
                               int jstart, int jstop,int[] tabRF,int[] tabGF,int[] tabBF, Graphics g)
    {
                           // paint all pictures
    	int ipunkt = -1;
         
    	
    	
        // Rows and columns follow calculate's order, so ipunkt addresses the same point that was
        // computed there.
        for (int i=istart; i < istop; i++) {
     			       
            for (int j=jstart; j < jstop; j++) {
                                
                ipunkt = ipunkt + 1;  // Index-counter
                
               for (int z = 1; z < 10; z++) {           // z = number of picture
                   
              // Tile number z doubles as the colour mode, so tile 4 colours by Re Z1, tile 7 by
              // the sign of Re Z1, and so on.
              int igrey = getPixelColor(z,ipunkt);
              // Clamps to 0..511 so the index stays inside the tables.
              igrey = grenz(igrey);
                          
              // Table entries were already halved into 0..255, the range the Color constructor
              // accepts.
              g.setColor(new Color(tabRF[igrey],tabGF[igrey],tabBF[igrey]));
                
              kx[z] = j + kx0[z];
              
		      ky[z] = i + ky0[z];
		      // A zero-length line sets exactly one pixel.
		      g.drawLine(kx[z],ky[z],kx[z],ky[z]);
		 
           	  } // End z (display one Point)	    	
	        } // End j (inner x-loop)
	    }  // End i (outer y-loop)
    } 
    
    
/**-------------------------------------------------------------------*/
    /**-- 1 Picture normal                                               */
    /**-------------------------------------------------------------------*/
    
    private void paint1Picture(int istart, int istop, 
                               int jstart, int jstop,int[] tabRF,int[] tabGF,int[] tabBF, Graphics g)
     {
        // Same traversal as the nine-tile version, but drawn once at tile 1's origin.
        int ipunkt = -1; 			
        
         
    	
        for (int i=istart; i < istop; i++) {   		     		       
            for (int j=jstart; j < jstop; j++) {
              ipunkt = ipunkt + 1;  // Index-counter
 
               // selectPicture is the colour mode here; a value outside 1..9 yields 0, giving
               // every pixel table entry 0.
               int igrey = getPixelColor(selectPicture,ipunkt);
               igrey = grenz(igrey);
              g.setColor(new Color(tabRF[igrey],tabGF[igrey],tabBF[igrey]));
                
              kx[1] = j + kx0[1];
              ky[1] = i + ky0[1];
		      g.drawLine(kx[1],ky[1],kx[1],ky[1]);

	        } // End j (inner x-loop)
	    }  // End i (outer y-loop)
     }
    
   
// ********* Rotated Picture ******************************** 
    
    
/**-------------------------------------------------------------------*/
/**-- 9 Picture rotated                                               */
/**-------------------------------------------------------------------*/
    
    private void paint9PictureRot(int istart, int istop, 
                               int jstart, int jstop,int[] tabRF,int[] tabGF,int[] tabBF, Graphics g)
{
     // Called with istart = ixe and istop = 0, so rows are visited from ixe-1 down to 0.
     int ipunkt = -1;         // paint all pictures
     
	
         
     // The first stored data row gets i = ixe-1 and so lands in the rightmost screen column, while
     // data columns run down the screen: the picture turns 90° clockwise.
     for (int i=istart-1; i > istop-1; i--) {     		       
            for (int j=jstart; j < jstop; j++) {
                                
                ipunkt = ipunkt + 1;  // Index-counter
               for (int z = 1; z < 10; z++) {           // z = number of picture
                   
              int igrey = getPixelColor(z,ipunkt);
              igrey = grenz(igrey);
                          
              g.setColor(new Color(tabRF[igrey],tabGF[igrey],tabBF[igrey]));
                
              kx[z] = j + kx0[z];
              
		      ky[z] = i + ky0[z];
		      // Swapping x and y also swaps the tile origins, so tile 2 appears below tile 1
		      // instead of beside it.
		      g.drawLine(ky[z],kx[z],ky[z],kx[z]);   // Rotated !!!!!!
		      
           	  } // End z (display one Point)	    	
	        } // End j (inner x-loop)
	    }  // End i (outer y-loop)
 }      

/**-------------------------------------------------------------------*/
/**-- 1 Picture rotated                                              */
/**-------------------------------------------------------------------*/
    
    private void paint1PictureRot(int istart, int istop, 
                               int jstart, int jstop,int[] tabRF,int[] tabGF,int[] tabBF, Graphics g)
  {
   int ipunkt = -1; 			
     
         
    	
   // Same backward row walk as the nine-tile rotation, for one picture at the origin.
   for (int i=istart-1; i > istop-1; i--) {    		     		       
        for (int j=jstart; j < jstop; j++) {
              ipunkt = ipunkt + 1;  // Index-counter
 
              int igrey = getPixelColor(selectPicture,ipunkt);
              igrey = grenz(igrey);
              g.setColor(new Color(tabRF[igrey],tabGF[igrey],tabBF[igrey]));
                
              kx[1] = j + kx0[1];
              ky[1] = i + ky0[1];
		      // Swapped coordinates turn the picture 90° clockwise, as in paint9PictureRot.
		      g.drawLine(ky[1],kx[1],ky[1],kx[1]);     // Rotated

	        } // End j (inner x-loop)
	    }  // End i (outer loop, decrements)
   }        
    
/**            +++++ METHODES AREA +++++++++++++++++++++++++                **/
	  
    private int grenz (int ios){                                // boundary   
           	         
           // Clamps indices and colour channels to at most 511.
           if(ios > 511) {ios = 511; };
           // Anything below 1, including negatives, becomes 0, so the result lies in 0..511.
           if(ios < 1) {ios = 0; };
           
           return ios;
        }

/**-------------------------------------------------------------------*/
    
    private int getPixelColor (int Pict,int ipunkt) 
    {                     // get Data from main-array
        
      
      // ipunkt must be below ixe*iye; the extra slot at ixe*iye is never reached by the drawing
      // loops.
      double x = bildX[ipunkt];           // Fill with all complex vectors
      double y = bildY[ipunkt];
      double z = bildZ[ipunkt];
      
    
      // r combines Re Z1, Im Z1 and Re Z2, matching what calculate stored.
      double r = Math.sqrt(x*x + y*y + z*z);
      // The count still carries the 128/256 flags, so singular and divergent points fall into
      // shifted bands.
      int numbIterat =  ibild[ipunkt] - 512;
      // fact scales most modes; the log modes also subtract fmin. The results may be negative or
      // above 511 and are clamped by the caller.
      double cFac = fact;

      int igr = 0;
     
      switch(Pict) {    // Color Pixel

         case 1:                                //Image 1
              // With fact 4, n mod 128 is multiplied by 4 to give 0..508, e.g. n = 130 → 8. With
              // fact 0 the period becomes Integer.MAX_VALUE and every pixel gets 0.
              igr = (int)(cFac * moduloI(numbIterat,(int)(512/cFac))); 
              break;
         case 2:                                // n = 2 Image 2
              // Four bands: with fact 100 the values are 0, 100, 200 or 300.
              igr = (int)(cFac * moduloI(numbIterat,4));
              break;
         case 3:                                // n = 3
              // Raw count modulo 511, with no scaling.
              igr = moduloI(numbIterat,511);
              break;
         case 4:                                // n = 4
              // The later tests override this one, so 511 survives only for x = -1, where |x| is
              // neither below nor above 1.
              if(x < 0.0 ) igr = 511;
              if(Math.abs(x) < 1.0) igr = 0;
              // Logarithmic bands: with fact 50 and fmin 20, |x| ≈ 7.39 (e²) gives 100 − 20 = 80.
              if(Math.abs(x) > 1.0)  igr = (int)(cFac * Math.log(Math.abs(x)) - fmin);
                 break;
         case 5:                                // n = 5
              if(y < 0.0 ) igr = 511;
              if(Math.abs(y) < 1.0) igr = 0;
              if(Math.abs(y) > 1.0)  igr = (int)(cFac*Math.log(Math.abs(y)) - fmin);
              break;
         case 6:                                 // n = 6
              if(r < 0.0 ) igr = 511;
              if(Math.abs(r) < 1.0) igr = 0;
              if(Math.abs(r) > 1.0) igr = (int)(cFac*Math.log(r) - fmin);
              break;
         case 7:                                 // n = 7
              // Order matters: 0 < x ≤ 1 gives 0, negative x gives 256, and x > 1 is replaced by
              // the log band.
              if(x > 0.0) igr = 0;
              if(x < 0.0) igr = 256;
              if(x > 1.0) igr =(int)(cFac*Math.log(x) - fmin);
              break;
         case 8:                                 // n = 8
              if(y > 0.0) igr = 0;
              if(y < 0.0) igr = 256;
              // Same scheme as mode 7 applied to Im Z1.
              if((y > 1.0))   igr = (int)(cFac*Math.log(y)  - fmin);

              break;
        case 9:                                   // n = 9
              if(r < 0.0) igr = 511;
              // Inside the unit radius the value rises linearly: fact 200, fmin 0 and r 0.5 give
              // 200; outside the radius the value is 0.
              if(Math.abs(r) < 1.0) igr = (int)(cFac * 2.0 * r - fmin);
              if(Math.abs(r) > 1.0)  igr = 0;
              break;

       }
       
       // A NaN value converts to 0 through the int cast.
       return igr;
   }
    
   /***(Text Fenster Beschreibung)*************/
 

   private void  textInfo(Graphics g) {
        
       // Left margin of the formula block; the header lines start at x = 0.
       int xabst = 30;  // colonne left of Text
        
       int yabst1 = 0;
       
       // Bold face for headings and the formula, small face for the header notes, and regular face
       // for the body.
       Font font1 = new Font("Dialog", Font.BOLD, 12);
       Font font2 = new Font("SansSerif", Font.PLAIN, 10);
       Font font3 = new Font("SansSerif", Font.PLAIN, 12);
       
       // Paints a white 600×650 rectangle over the pictures before any text.
       g.setColor(Color.white);
       g.fillRect(0,0,600,650);
       g.setColor(Color.black);
       g.setFont(font1);
       // yabst1 is the running baseline, advanced before each line to space the text.
       yabst1 = yabst1 + 15;
       g.drawString("Program-Info",0, yabst1);
       yabst1 = yabst1 + 10;
       
       g.setFont(font2);
       g.drawString("see at", 0,yabst1);
       yabst1 = yabst1 + 10;
       g.drawString("mathpics.example/", 0, yabst1);
       yabst1 = yabst1 + 10;
       g.drawString("applets/fraktale/", 0, yabst1);
       yabst1 = yabst1 + 10;
       g.drawString("Fraktal3.htm", 0, yabst1);
       yabst1 = yabst1 + 10;
       g.drawString("(main-software)", 0, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("or widthX < 0    and", 0, yabst1);
       yabst1 = yabst1 + 10;
       g.drawString("600 x 600-Applet", 0, yabst1);
       
       g.setFont(font2);
       yabst1 = yabst1 + 20;
       g.drawString("For", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("  Complex Z1 =  X + iY", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("  Complex Z2 =  P + iT", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("  Complex Cxy = Cx + iCx", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("  Complex Cpt = Cp + iCt", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("iterate", xabst, yabst1);
       g.setColor(Color.red);
       g.setFont(font1);
       yabst1 = yabst1 + 20;
     
       // The iteration formula is drawn in red; both coupled equations use this shape.
       g.drawString("  Z(n+1) = ( Z(n) + C) / (1 + C * Z(n) * Z(n)* Z(n) )", xabst, yabst1);
       g.setFont(font3);
       g.setColor(Color.black);
       yabst1 = yabst1 + 15;
       g.drawString("  in two versions Z1 and Z2 in the same time", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("  with", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("  C1 = Cxy * (1 + param * Z2)", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("  C2 = Cpt * (1 - param * Z1)", xabst, yabst1);
       
       yabst1 = yabst1 + 20;
       g.drawString("MANDELBRODTset: Starts iteration at every Point with X=0; Y=0; P=0, T=0", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("Koordinates of picture:(Cx, Cy), break by rel.precision 1E-4 or if divergent", xabst, yabst1);
       yabst1 = yabst1 + 20;
       g.drawString("JULIAset: Starts iteration at every Point with X=X0; Y=Y0; P=P0, T=T0", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("with Cx = constant, Cy = constant, Cp = Cx, Ct = Cy for the whole picture", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("Koordinates of picture:(X0, Y0), break by rel.precision 1E-4 or if divergent", xabst, yabst1);
       
       // The following lines print the colour modes of getPixelColor as plain text, one statement
       // per line.
       g.setColor(Color.blue);
       g.setFont(font1);
       yabst1 = yabst1 + 30;
       g.drawString("JAVA-Code for colors of the 9 pictures:", xabst, yabst1);
       
       g.setFont(font3);
       g.setColor(Color.black);
       yabst1 = yabst1 + 20;
       g.drawString("r = Math.sqrt(x*x + y*y);", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("igr = 0;", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("switch (Pict) {", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 1: {igr = (int)(cFac * moduloI(numbIterat,(int)(512/cFac))); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 2: {igr = (int)(cFac * moduloI(numbIterat,4)); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 3: {igr = moduloI(numbIterat,511); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 4: {if (x < 0) igr=511;if (Math.abs(x) < 1) igr=0;", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("               if(Math.abs(x) > 1) igr=(int)(cFac*Math.log(Math.abs(x))-cadd); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 5: {if (y < 0) igr=511;if (Math.abs(y) < 1) igr=0;", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("               if (Math.abs(y) > 1) igr=(int)(cFac*Math.log(Math.abs(y))-cadd); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 6: {if (r < 0) igr=511;if (Math.abs(r) < 1) igr=0; ", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("               if (r > 1) igr=(int)(cFac*Math.log(r)-cadd); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 7: {if (x > 0) igr=0;if (x < 0) igr=256; if (x > 1) igr=(int)(cFac*Math.log(x)-cadd); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 8: {if (y > 0) igr=0;if (y < 0) igr=256; if (y > 1) igr=(int)(cFac*Math.log(y)-cadd); break; }", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("case 9: {if (r < 0) igr=511;if (r < 1) igr=(int)(cFac*2*r-cadd);", xabst, yabst1);
       yabst1 = yabst1 + 15;
       g.drawString("               if (r > 1) igr=0; break; }", xabst, yabst1);
       
       
       
       // Credit lines go in a second column at x = 300, independent of the running baseline.
       g.drawString("Author:  J.Doe, info@studio.example, ", 300, 60);
       g.drawString("www.mathpics.example/applets/", 300, 75);
       g.drawString("(C) Example Studio 7/2001", 300, 90);
       
    }    
    
     /**
      * Fills indices 0..maxxfarb of the three channel tables with a periodic or sawtooth pattern
      * chosen by tabnr, then halves every entry into 0..255.
      */
     private void  getTabSinus(int tabnr, int maxxfarb,int[] tabRF,int[] tabGF,int[] tabBF) {
        
    /**Buntefarben-Tabelle (Calc) realer Kreuze***************************************
	             datMax ist 511  Uebergabe Tab [0..511] Siehe auch 9x int  tabR,tabG,tabB */
       
       int maxx = maxxfarb;
       // With maxxfarb 511, dat is 511 and ipak is 255, so ipak·(1 + cos) spans 0..510.
       double dat = maxx;
       int ipak = (int)(dat / 2.0);
       
       
       switch(tabnr) {
           
       case 1: 
            // Red and blue are inverted cosine/sine waves over one period, and green runs at
            // double frequency. At i = 0, red is 511 − 510 = 1, which halves to 0.
            for(int i=0; i<maxx+1; i++) {                       // Rot   
              tabRF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat))));    
              tabGF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat * 2))));
              tabBF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.sin(ZPI * i / dat))));                             
                      }                              // Ende i Schleife ueber alle punkte          
          break;
        case 2: 
            for(int i=0; i<maxx+1; i++) {                       // Rot   
              tabRF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat))));    
              tabBF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat * 2))));
              tabGF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.sin(ZPI * i / dat))));                             
                      }                              // Ende i Schleife ueber alle punkte          
          break;
        case 3: 
            for(int i=0; i<maxx+1; i++) {                       // Rot   
              tabGF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat))));    
              tabBF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat * 2))));
              tabRF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.sin(ZPI * i / dat))));                             
                      }                              // Ende i Schleife ueber alle punkte          
          break;
        case 4: 
            for(int i=0; i<maxx+1; i++) {                       // Rot   
              tabBF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat))));    
              tabGF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat * 2))));
              tabRF[i] = maxx - grenz ((int)(ipak*(1.0 +  Math.sin(ZPI * i / dat))));                             
                      }                              // Ende i Schleife ueber alle punkte          
          break;

       case 5:
           // Uninverted waves at 2, 1 and 3.5 periods give a mixed fan of hues.
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabRF[i] = grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat * 2))));                                
                tabGF[i] = grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat))));    
                tabBF[i] = grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat * 3.5))));                 
          }                                             // Ende i Schleife ueber alle punkte
          break;
              
        case 6:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabGF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.cos(ZPI * i / dat))));
                tabRF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 3.7))));
                tabBF[i] = grenz ((int)(ipak*(1.0 + Math.cos(ZPI * i / dat * 1.7))));
                 }                                             // Ende i Schleife ueber alle punkte
          break;
          
         case 7:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                // Red uses half a period, so it falls from 510 to 0 across the table; green makes
                // a full period and blue stays 0.
                tabRF[i] = grenz ((int)(ipak*(1.0 +  Math.cos(PI * i / dat))));                                
                tabGF[i] = grenz ((int)(ipak*(1.0 +  Math.cos(ZPI * i / dat))));    
                tabBF[i] = 0;                               
          }                                            
          break;
          
          case 8:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabGF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.cos(ZPI * i / dat))));
                tabBF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 3.7))));
                tabRF[i] = grenz ((int)(ipak*(1.0 + Math.cos(ZPI * i / dat * 1.7))));
              }                                             // Ende i Schleife ueber alle punkte
          break;
          case 9:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabRF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 4.0))));
                tabBF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 6.0))));
                tabGF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat))));
              }                                             // Ende i Schleife ueber alle punkte
          break;
           case 10:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabRF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 6.0))));
                tabBF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 5.0))));
                tabGF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat))));
              }                                             // Ende i Schleife ueber alle punkte
          break;
          
           case 11:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabGF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 4.0))));
                tabBF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 6.0))));
                tabRF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat))));
              }                                             // Ende i Schleife ueber alle punkte
          break;
          
           case 12:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabRF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 4.0))));
                tabGF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 6.0))));
                tabBF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat))));
              }                                             // Ende i Schleife ueber alle punkte
          break;
          
          case 13:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabGF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 6.0))));
                tabRF[i] = grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 5.0))));
                tabBF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat))));
              }                                             // Ende i Schleife ueber alle punkte
          break;
          
           case 16:
           for(int i=0; i<maxx+1; i++) {                        // Mix-Faecher depend on loop i             
                tabBF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.cos(ZPI * i / dat))));
                tabRF[i] = maxx - grenz ((int)(ipak*(1.0 + Math.sin(ZPI * i / dat * 3.7))));
                tabGF[i] = grenz ((int)(ipak*(1.0 + Math.cos(ZPI * i / dat * 1.7))));
              }                                             // Ende i Schleife ueber alle punkte
          break;
          
      case 17:
          // Cases 17 to 22 use moduloI(i, ipak/2) = i mod 127; times 4 this gives sawtooth teeth
          // from 0 to 504, about four across the table.
          for(int i=0; i<maxx+1; i++) {
                                        // Rot   
             tabBF[i] = grenz (4 * moduloI(i ,ipak/2)  );                        
             tabGF[i] = i;                       
             // Below the middle the channel falls as 511 − i, above it rises as i, forming a V.
             if(i < (int)dat/2)   { tabRF[i] = grenz (maxx - i ); }  //Buntetoene!              
             else  {tabRF[i] = i;                         
           }
         }                              // Ende i Schleife ueber alle punkte          
      break;         
      
      case 18:
          // Green repeats every 255 entries at twice the slope, blue falls linearly, and red stays
          // near the top with small dips.
          for(int i=0; i<maxx+1; i++) {
                                        // Rot   
             tabGF[i] = grenz ( 2 * moduloI(i ,ipak));
             tabBF[i] = maxx - i;
             tabRF[i] = grenz (maxx - moduloI(i ,ipak/2)  );                        
            
         }                              // Ende i Schleife ueber alle punkte          
      break;         
      
      case 19:
          for(int i=0; i<maxx+1; i++) {
                                        // Rot   
             tabRF[i] = grenz ( 2 * moduloI(i ,ipak));
             tabGF[i] = maxx - i;
             tabBF[i] = grenz (maxx - moduloI(i ,ipak/2)  );                        
            
         }                              // Ende i Schleife ueber alle punkte          
      break;         
    
      case 20:        // Blue Data is center piece
          for(int i=0; i<maxx+1; i++) {
                                        // Rot   
             tabRF[i] = grenz (4 * moduloI(i ,ipak/2)  );                        
             tabGF[i] = i;                       
             if(i < (int)dat/2)   { tabBF[i] = grenz (maxx - i ); }  //Buntetoene!              
             else  {tabBF[i] = i;                         
           }
         }                              // Ende i Schleife ueber alle punkte          
      break;         
      
        case 21:        // green = center-piece
          for(int i=0; i<maxx+1; i++) {
                                        // Rot   
             tabRF[i] = grenz (4 * moduloI(i ,ipak/2)  );                        
             tabBF[i] = i;                       
             // Twice the slope: the channel falls to 0 at the middle, then rises and clamps at
             // 511.
             if(i < (int)dat/2)   { tabGF[i] = grenz (maxx - 2* i ); }  //Buntetoene!              
             else  {tabGF[i] = grenz (2*i);                         
           }
         }                              // Ende i Schleife ueber alle punkte          
      break;         
      
      case 22:        // red = center-piece
          for(int i=0; i<maxx+1; i++) {
                                        // Rot   
             tabBF[i] = grenz (4 * moduloI(i ,ipak/2)  );                        
             tabGF[i] = i;                       
             if(i < (int)dat/2)   { tabRF[i] = grenz (maxx - 2* i ); }  //Buntetoene!              
             else  {tabRF[i] = grenz (2*i);                         
           }
         }                              // Ende i Schleife ueber alle punkte          
      break;         
      
                        
      // Grey: three equal channels falling from 510 to 0 along a half-period cosine. Every tabnr
      // not listed above ends here, including 0 and 23.
      default:
          for(int i=0; i<maxx+1; i++) {
                                        // Grey with Maximal-data
              tabRF[i]= grenz ((int)(ipak*(1.0 +  Math.cos(PI * i / dat))));
              tabGF[i]= grenz ((int)(ipak*(1.0 +  Math.cos(PI * i / dat))));
              tabBF[i]= grenz ((int)(ipak*(1.0 +  Math.cos(PI * i / dat))));
                }                              // Ende i Schleife ueber alle punkte
       }                                        // End farbtab switch
         
       // Halving maps the 0..511 range onto 0..255.
       for(int i=0; i<maxx+1; i++)  {               // Uniqueness red,green ,blue
           tabRF[i] = tabRF[i] / 2;
           if(tabRF[i] > 255) tabRF[i] = 255;
           tabGF[i] = tabGF[i] / 2;
           if(tabGF[i] > 255) tabGF[i] = 255;
           tabBF[i] = tabBF[i] / 2;
           if(tabBF[i] > 255) tabBF[i] = 255;
       }
       	         		    
    }                                             // End Sinus Butt-colours
     
    /**-- getTabIdeal  *************************************/   
      private void getTabIdeal(int itab,int maxs, int[] AtabR,int[] AtabG,int[] AtabB)
    {
      
/*-----------------------------------------------------------------------------------------**
**                  PROGRAM: **Paar {Table Bunt(3) values[0-255] Linear & zyklisch} Set         */

      int maxs2 = 25;
      
      // Anchor colours stored from index 1 upwards; values of 1022 end up at full intensity after
      // clamping and halving.
      int[] BtabR = new int[maxs2];
      int[] BtabG = new int[maxs2];
      int[] BtabB = new int[maxs2];
      
      int z,i,z1,z2,dff1;
      int zack = -1;
      int multi = 2;
      // Overwritten by both switch branches below.
      int anzpar = 5*multi;       // Anzahl Paare
    
      // 0 for itab 0 and 1 for itab 1; it selects which anchor starts the table.
      int shift = moduloI(itab,8);
      
      switch (itab) {
      // itab 0 uses ten anchors.
      case 0:    anzpar = 10;
                         BtabR[1]=1022; BtabR[2]=0;    BtabR[3]=0;    BtabR[4]=1022; BtabR[5]=1022; BtabR[6]=0;     BtabR[7]=0;
                         BtabR[8]=0;    BtabR[9]=1022; BtabR[10]=1022;
                 BtabG[1]=1022; BtabG[2]=0;    BtabG[3]=1022; BtabG[4]=0;    BtabG[5]=1022; BtabG[6]=0;     BtabG[7]=1022; 
                 BtabG[8]=255;  BtabG[9]=1022; BtabG[10]=0 ;
                 BtabB[1]=1022; BtabB[2]=1022; BtabB[3]=0;    BtabB[4]=0;    BtabB[5]=0;    BtabB[6]=0;     BtabB[7]=1022; 
                 BtabB[8]=0;    BtabB[9]=255;  BtabB[10]=1022; 
                 break;     
      default:   
             // Every other itab uses eight anchors.
             anzpar = 8;
             BtabR[1]=0;    BtabR[2]=1022; BtabR[3]=0;    BtabR[4]=0;    BtabR[5]=1022; BtabR[6]=0;     BtabR[7]=1022;
             BtabR[8]=1022;   
             BtabG[1]=1022; BtabG[2]=0;  BtabG[3]=1022; BtabG[4]=0;    BtabG[5]=1022; BtabG[6]=0;     BtabG[7]=255;
             BtabG[8]=1022;   
             BtabB[1]=1022; BtabB[2]=0;  BtabB[3]=0;    BtabB[4]=160;    BtabB[5]=0 ;    BtabB[6]=0 ;     BtabB[7]=1022;
             BtabB[8]=1022; 
             break;

     }
                            
	int[] tempr6 = new int[anzpar];
	int[] tempg6 = new int[anzpar];
	int[] tempb6 = new int[anzpar];
	
        // Entries per segment: 511/10 = 51 for ten anchors, 511/8 = 63 for eight.
        int dat6 = maxs/anzpar;     // Kanal-Daten in hor Feld

     // Shift-Loop
	
       for(i=0; i<anzpar; i++) {
              // Copies anchors 1..anzpar into 0-based temporaries before the rotation overwrites
              // the originals.
              tempr6[i] = BtabR[i+1];
              tempg6[i] = BtabG[i+1];
              tempb6[i] = BtabB[i+1];
         }
	zack = -1;
        // Rotates the anchors so that Btab[z] = temp[(z + shift) mod anzpar]; with eight anchors
        // and shift 1, z = 0 takes anchor 1 and z = 7 wraps to anchor 0.
        for(z=0; z < anzpar; z++) {
           zack++;
           if(zack+shift == anzpar) zack = -shift;
            BtabR[z] = tempr6[zack+shift]; 
            BtabG[z] = tempg6[zack+shift];
            BtabB[z] = tempb6[zack+shift];
          }
      zack=-1;      // write index into the output tables
        
      for(i=0; i<anzpar; i++) {                        // Inix loop i
           z1 = i;       
           z2 = i+1;
           if(i == anzpar-1) z2 = 0;                   // last colour blends back to the first

           // The step is an integer and is truncated toward zero; from 0 to 1022 over 63 entries
           // it is 16 per entry, so after grenz the ramp reaches 511 within 32 entries and stays
           // there.
           dff1 = (BtabR[z2] - BtabR[z1]) / dat6;        //z1,z2 depends on (int)i in loop Odd
           int dff2 = (BtabG[z2] - BtabG[z1]) / dat6;        //z1,z2 depends on (int)i in loop Odd
           int dff3 = (BtabB[z2] - BtabB[z1]) / dat6;        //z1,z2 depends on (int)i in loop Odd
           
	       zack++;
            // The anchor itself is written without clamping, and each segment starts with it.
            AtabR[zack] = BtabR[z1];                           // 0-v/2 ascend 
            AtabG[zack] = BtabG[z1];
            AtabB[zack] = BtabB[z1];
         
           // Adds dat6 − 1 interpolated entries, giving anzpar·dat6 entries in total: 510 for itab
           // 0 and 504 otherwise.
           for(int j=1; j<dat6; j++) {       //  Aufloesung
              if(zack < maxs+1) zack++;
              
              AtabR[zack] = grenz (AtabR[zack-1] + dff1);  // Adjust Colorcontinuitaet
              AtabG[zack] = grenz (AtabG[zack-1] + dff2);
              AtabB[zack] = grenz (AtabB[zack-1] + dff3);
              
         }	
      }                  
	       
     // Wenn weitere Differenz                  
	  		
		if(zack < maxs+1) {
		  // Pads the remaining indices up to maxs with the last colour: 510–511 for itab 0,
		  // 504–511 otherwise.
		  while (zack < maxs)  {     // Wenn restliche Odd
		      zack++;		    // Increasing win := Data
                     AtabR[zack] = AtabR[zack-1];
                     AtabG[zack] = AtabG[zack-1];
                     AtabB[zack] = AtabB[zack-1];
                  }
	     	}          
       
            // Halves and caps every entry to 0..255, which brings the unclamped 1022 anchors down
            // to 255.
            for(int q=0; q<maxs+1; q++)  {
              AtabR[q] = AtabR[q] / 2;
             if(AtabR[q] > 255) AtabR[q] = 255;
              AtabG[q] = AtabG[q] / 2;
              if(AtabG[q] > 255) AtabG[q] = 255;
              AtabB[q] = AtabB[q] / 2;
              if(AtabB[q] > 255) AtabB[q] = 255;
         }
    }   
   /**------------------------------- Ende Table-Div--------------------------------*/
      
/**--- getTabKontrast - cyclic table of 14 contrast colours, brightened by 3 each round ---**/   
    
      private void getTabKontrast(int tabnr, int maxbunt,int[] tabccR,int[] tabccG,int[] tabccB) {
          
      int modd,zack;
      
      // Starting anchor; paint passes 1, so the table begins with the second anchor.
      modd = moduloI(tabnr,14);
      
      zack =-1;
      int addded = 0;
               
    // Fourteen anchor colours per channel, cycled over the whole table.
    int[] BtabR = {1022, 255, 1022, 1022, 0, 1022, 0, 0, 1022, 255, 0, 1022, 0, 250};
    int[] BtabG = {0, 1022, 0, 1022, 0, 1022, 0, 1022, 255, 1022, 255, 1022, 0, 250};
    int[] BtabB = {1022, 1022, 0, 0, 1022, 1022, 0, 0, 0, 1022, 0, 255, 1022, 250};
                                
    for(int i=0; i<maxbunt+1; i++) {
        
           // After the last anchor the walk restarts at anchor 0 and adds 3 to every channel, so
           // the order is 1, 2, …, 13, 0, 1, … with each new cycle slightly brighter.
           if((zack + modd) == BtabR.length - 1) 
             { zack = -modd-1; 
              addded = addded + 3;
            } 
            
         zack++;
          // E.g. anchor 250 after two wraps becomes 256, which halves to 128; grenz keeps each
          // entry at most 511 before halving.
          tabccR[i] = grenz (BtabR[zack+modd] + addded);
          tabccG[i] = grenz (BtabG[zack+modd] + addded);
          tabccB[i] = grenz (BtabB[zack+modd] + addded);
        }
        
        // Halving brings the 0..511 values into the Color range.
        for(int i=0; i<maxbunt+1; i++)  {               // Uniqueness red,green ,blue
           tabccR[i] = tabccR[i] / 2;
           if(tabccR[i] > 255) tabccR[i] = 255;
           tabccG[i] = tabccG[i] / 2;
           if(tabccG[i] > 255) tabccG[i] = 255;
           tabccB[i] = tabccB[i] / 2;
           if(tabccB[i] > 255) tabccB[i] = 255;
       }
     
      
     }                        // End method getTabKontrast
      
   /***SUP-PROGRAM: ***************************************------*/
   
   /*---- Present Modus (Measure of the functional displaying)---------------------------*/
   
   private void  getPresentModus(int colshiftact,int maxdata, int[] tabRF,int[] tabGF,int[] tabBF) {
            
       int k2 = -1;
       int[] farbr6 = new int[maxdata+1];
       int[] farbg6 = new int[maxdata+1];
       int[] farbb6 = new int[maxdata+1];
       
       // The offset is taken modulo 511, so colshift 511 gives no shift and 512 shifts by 1. A
       // negative colshift would give a negative array index.
       int cshift = moduloI(colshiftact,maxdata);   
       // The copy is needed because the rotation overwrites the tables it reads from.
       for(int i=0; i<maxdata+1; i++) {
              farbr6[i] = tabRF[i];
              farbg6[i] = tabGF[i];
              farbb6[i] = tabBF[i];
           }
                                   
       // Produces tab[z] = old[(z + cshift) mod 512]; with cshift 10, tab[0] = old[10], tab[501] =
       // old[511] and tab[502] = old[0].
       for(int z=0; z < maxdata+1; z++) {
           if(k2+cshift == maxdata) k2 = -cshift-1;
           k2++;
            tabRF[z] = farbr6[k2+cshift]; 
            tabGF[z] = farbg6[k2+cshift];
            tabBF[z] = farbb6[k2+cshift];
           }
       
    }                     
      
    /***SUP-PROGRAM: Modulo.BASIC-Funktion (x Modulo y)***modulo BASIC**********-----*/
 
    private int moduloI(int x, int y)
{
    // x / y is integer division, so rint changes nothing and the result equals x % y with the sign
    // of x: moduloI(13, 4) = 1 and moduloI(-13, 4) = -1. A y of 0 throws ArithmeticException.
    int mod2 = x - ( y * (int)Math.rint( x / y));
    return mod2;
}

    /**********(Stop)***********************************------*/
private void delayStop (int anz)
{    
    // Busy wait of (anz − 1)² square-root calls on the calling thread; an anz of 1 or less returns
    // at once, and the real duration depends on the machine speed.
    double dummy = 0.0;
    
    if(anz > 1) {
      for(int i1=1; i1<anz; i1++) {
          for(int i2=1; i2<anz; i2++) {
      	    dummy = Math.sqrt(5.8);
            }
   		} 
   }
}

}  // end class
