/*
 * Computes fractals from two coupled cubic complex iterations, Z1 and Z2, where each uses the
 * other in its constant term, and draws them into an AWT panel. setFraktParams stores the
 * parameters and requests a repaint. paint then runs a sequence of pictures: for each one,
 * calculate fills the shared arrays bildX, bildY, bildZ and ibild over a square grid, and paint
 * builds a 256-entry palette. The grid is drawn either as nine tiles, one per colour rule, or as
 * one picture, optionally turned a quarter. The drawing methods walk the arrays with a counter in
 * the same row-major order in which calculate wrote them, and getPixelColor turns each entry into
 * a palette index.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

class MiniFrakt2Panel extends Panel {

  double PI  = Math.PI;
  double ZPI = PI*2;
  double PIH = PI/2;
  int ANZFARBTAB = 24;
  /**
   * groesse is the side of the drawing area in pixels; with selectPicture 0 it is split into three
   * tiles per side. farbtab picks the palette built in paint, and colshift rotates that palette.
   */
  int ianzmax, groesse, farbtab, colshift=1;
  int selectPicture, zoom, fact, fmin;
  int AnzahlBilder, wZOOM, wParam;
  /**
   * brx0 is the width of the first picture; paint derives brx for each later picture and sets bry
   * equal to it, so every picture covers a square region.
   */
  double brx0, brx, bry;
  /**
   * vsx and vsy shift the grid that gives C or the Z1 start; vsp and vst shift the Z2 start used
   * in Julia mode.
   */
  double vsx, vsy, vsp, vst;
  double par, param0, ZOOM=0, CCx=0, CCy=0, CCz=0;
  double maxabs, paramStep;
  /**
   * ixe and iye are the grid size of the last calculate run; the paint methods and getPixelColor
   * rely on them matching the arrays.
   */
  int variante, pmod = 2, exdat, exdaty, ipic=0, ixe, iye;
  int delayS;
  double xP=0, yP=0;
  int time=24,  farbtab0=0, startx, starty;
  /**
   * kx0 and ky0 hold the pixel origin of tile k for k from 1 to 9, set in paint; index 0 is not
   * used. kx and ky are scratch pixel positions.
   */
  int[] kx = new int[10];
  int[] ky = new int[10];
  int[] kx0 = new int[10];
  int[] ky0 = new int[10];
  /**
   * These are filled by calculate in row-major order, one entry per grid point plus one extra
   * slot; the paint methods read them back with a counter in the same order.
   */
  double[] bildX;
  double[] bildY;
  double[] bildZ;
  int[] ibild;
  boolean rotate=false, julia=false;

    /**
     * Until setFraktParams runs, the sizes and counts are zero, so paint draws nothing and its
     * outer loop ends because brx is not positive.
     */
    public MiniFrakt2Panel () {
       repaint();
    }

  /**
   * Copies 13 doubles and 12 ints into fields by position, so Par needs at least 13 entries and
   * iPar at least 12. iPar[9] from 1 to 4 picks Mandelbrot or Julia and plain or rotated layout;
   * any other value leaves julia and rotate as they were. The final repaint makes the new values
   * take effect.
   */
  public void setFraktParams(double[] Par, int[] iPar) {
    brx0       =Par[0];
    bry        =Par[1];
    vsx        =Par[2];
    vsy        =Par[3];
    vsp        =Par[4];
    vst        =Par[5];
    par        =Par[6];
    CCx        =Par[7];
    CCy        =Par[8];
    CCz        =Par[9];
    ZOOM       =Par[10];
    maxabs     =Par[11];
    paramStep  =Par[12];

    ianzmax    =iPar[0];
    delayS     =iPar[1];
    groesse    =iPar[2];
    farbtab    =iPar[3];
    colshift   =iPar[4];
    selectPicture=iPar[5];
    AnzahlBilder =iPar[6];
    fact       =iPar[7];
    fmin       =iPar[8];
    int parJul =iPar[9];
    if (parJul ==1) {
      julia  =false; rotate=false; }
    if (parJul ==2) {
      julia  =true;  rotate=false; }
    if (parJul ==3) {
      julia  =false; rotate=true; }
    if (parJul ==4) {
      julia  =true;  rotate=true; }

    variante = 4;
    wZOOM    = iPar[10];
    wParam   = iPar[11];
    repaint();
  }

  private void calculate () {

      double dhx, dhy, r;
      double a, ax, b, bx, a1, ax1;
      double tCx=0, tCy=0;
      double x1, y1, z1, t1, xa, ya, za, ta;
      double param0;
      int iter, lp, j, ix, stop, diverged, special, code;

      // Nine tiles share the area, three per side with 3-pixel gaps, hence groesse/3-2: for
      // groesse 600 each tile is 198 wide, and paint places the tiles 201 pixels apart, so the
      // last one ends at 600.
      ixe=groesse;

      if (selectPicture == 0)  {
       ixe =groesse/3-2; } else { ixe =groesse; }

      // A negative width or height marks the end of a sequence; the arrays keep their previous
      // contents, and paint checks brx right after this call.
      if ((brx < 0.0) | (bry < 0.0)) { return; }
      iye=ixe;
      double gmax=0;
      double scale = 20000.0;

    // The extra slot at index ixe*iye receives gmax after the loops.
    bildX = new double[ixe*iye +1];
    bildY = new double[ixe*iye +1];
    bildZ = new double[ixe*iye +1];
    ibild = new int[ixe*iye +1];

      // These are the pixel steps, which also set the convergence limit below: with brx=bry=3 and
      // ixe=198, each step is about 0.01515 and the limit about 1.5E-6, and the limit shrinks as
      // later pictures zoom in.
      dhx = brx/ixe;
      dhy = bry/iye;
      // convergence limit of the iteration
      double particul=(dhx+dhy)/scale;
      // The start values lie one step before the first column, and the loops add dhx or subtract
      // dhy before use, so the first column is at -brx/2+vsx and the first row at bry/2-dhy+vsy.
      // For example, brx 3, ixe 198 and vsx 0 give columns from -1.5 to about 1.485.
      a1  = -brx/2.0 - dhx + vsx;
      ax1 = -brx/2.0 - dhx + vsp;
      b   =  bry/2.0 + vsy;
      bx  =  bry/2.0 + vst;
      // Copies the value that paint set for this picture into a local used in every step.
      param0 = this.param0;

      // In Julia mode, C is the fixed pair (CCx, CCy) for the whole picture; in Mandelbrot mode,
      // it is reset to the grid point at every pixel below.
      if (julia) { tCx=CCx; tCy=CCy; }
      // lp counts grid points in the same row-major order that the paint methods replay with
      // pointerI.
      lp = -1;
      for (j=0; j<iye; ++j)
        {
         b -= dhy; bx -= dhy;
         a = a1; ax = ax1;
         for (ix=0; ix<ixe; ++ix)
         {
          a += dhx;  ax += dhx;
          iter =0;
          // Julia mode starts Z1 at the grid point and Z2 at the same point shifted by vsp and
          // vst; Mandelbrot mode starts both at zero.
          if (julia) {  // Julia
           x1=a; y1=b; z1=ax; t1=bx;
          } else {                // Mandelbrod
           tCx=a; tCy=b;
           x1=0.0; y1=0.0; z1=0.0; t1=0.0;
          }
          stop=0; diverged=0; special=0;
          // The loop ends when the summed absolute change of all four components falls to particul
          // or below, when divergence is detected, or after the iteration limit.
          do {
               iter = iter+1;
               // The step is still carried out when the limit is passed, so iter can reach
               // ianzmax+1.
               if (iter > ianzmax) {stop=1;}
               // The previous values are kept so that the step size can be measured in the loop
               // condition.
               xa=x1; ya=y1; za=z1; ta=t1;
            // Basic calculating !! ***********************
            // Z1 = Z1^3 + C*(1 + param*Z2), Z2 = Z2^3 + C*(1 - param*Z1)
            x1 = xa*xa*xa - 3*xa*ya*ya + tCx + param0*(tCx*za - tCy*ta);
            // The real and imaginary parts of the cube are x^3-3xy^2 and 3x^2y-y^3; the param0
            // terms are the complex product C*Z2 for Z1 and C*Z1, with a minus sign, for Z2.
            y1 = -1*(ya*ya*ya) + 3*xa*xa*ya + tCy + param0*(tCx*ta + tCy*za);
            z1 = za*za*za - 3*za*ta*ta + tCx - param0*(tCx*xa - tCy*ya);
            t1 = -1*(ta*ta*ta) + 3*za*za*ta + tCy - param0*(tCx*ya + tCy*xa);
            // Divergence compares the sum of the absolute values of all four components with
            // maxabs, and it also ends the loop.
            if (Math.abs(x1)+Math.abs(y1)+Math.abs(z1)+Math.abs(t1) > maxabs) {diverged=1; stop=1;}
          } while ((Math.abs(xa-x1)+Math.abs(ya-y1)+Math.abs(za-z1)+Math.abs(ta-t1) > particul) & (stop == 0));
            // additional factor to index - for special colors
          code=iter+256;
          // code packs the iteration count with a flag: 256 is always added and 128 marks
          // divergence, so 37 iterations ending in divergence store 421. getPixelColor subtracts
          // only the 256.
          if (diverged != 0) { code += 128; }
          if (special != 0)  { code += 64; }
          // r is the length over x1, y1 and z1 only; t1 does not enter.
          r = Math.sqrt(x1*x1 + y1*y1 + z1*z1);
          lp = lp+1;
          bildX[lp] = x1;
          bildY[lp] = y1;
          bildZ[lp] = z1;
          ibild[lp] = code;
          // floating maximum without diverged points
          if ((diverged == 0) && (r > gmax)) {gmax=r;}
         } // end for-ix
      } // end for-j

      // gmax, the largest r among points that did not diverge, goes into the extra last slot of
      // bildX.
      bildX[ixe*iye] = gmax;

    }

 /**
  * Draws a sequence of AnzahlBilder pictures and repeats it; ir2 stays 0 here, so the sequence
  * starts over from brx0 and par for as long as brx is positive after a pass.
  */
 public void paint (Graphics g) {

   int r, r2;
   // The palette has one entry per index from 0 to 255, the range that grenz clamps every colour
   // index to.
   int[] r0 = new int[256];
   int[] g0 = new int[256];
   int[] b0 = new int[256];
   int ir2=0;

   // repeat the sequence of pictures as long as the width is positive
   do {
      brx =brx0; param0 = par;
    for (int ip=0; ip<AnzahlBilder; ++ip) {
      // The first picture uses brx0 and par unchanged; each later one multiplies the width by ZOOM
      // and/or adds paramStep. For example, brx0 4 and ZOOM 0.5 give widths 4, 2 and 1.
      if ((wZOOM == 1) & (ip > 0)) {brx =brx*ZOOM; }
      if ((wParam == 1) & (ip > 0)) {param0 =param0+paramStep;}
      bry = brx;
      calculate();
      // A negative width, for example after a negative ZOOM, makes calculate return early; the
      // info screen is drawn, the sequence stops, and the outer loop then ends as well.
      if (brx < 0) { textInfo(g); break; }
      startx = 0; starty = 0;
      // Tiles are ixe pixels wide plus a 3-pixel gap, so r is the distance between tile origins;
      // tiles 1 to 3 form the top row, 4 to 6 the middle row and 7 to 9 the bottom row.
      r = ixe + 3; r2= 2*r;
      kx0[ 1] = 0+startx; kx0[ 4] = kx0[1]; kx0[ 7] = kx0[1];
      kx0[ 2] = r+startx; kx0[ 5] = kx0[2]; kx0[ 8] = kx0[2];
      kx0[ 3] = r2+startx;kx0[ 6] = kx0[3]; kx0[ 9] = kx0[3];
      ky0[ 1] = starty;   ky0[ 2] = ky0[1]; ky0[ 3] = ky0[1];
      ky0[ 4] = r+starty; ky0[ 5] = ky0[4]; ky0[ 6] = ky0[4];
      ky0[ 7] = r2+starty;ky0[ 8] = ky0[7]; ky0[ 9] = ky0[7];
      // farbtab 14 and 15 give the two interpolated tables, 24 gives the contrast table, and any
      // other value gives a table from getTabSinus; the table is then rotated by colshift.
      switch (farbtab) {
       case 14:getTabIdeal(0,255,r0,g0,b0); break;
       case 15:getTabIdeal(1,255,r0,g0,b0); break;
       case 24:getTabKontrast(1,255,r0,g0,b0); break;
       default:getTabSinus(farbtab,255,r0,g0,b0);
      }
      getPresentModus(colshift,255,r0,g0,b0);
      // selectPicture 0 shows all nine colour rules in tiles; any other value shows only that rule
      // over the full area.
      if (selectPicture == 0) {
        if (!rotate) {
          paint9Picture(0,iye,0,ixe,r0,g0,b0,g);
        } else {
          paint9PictureRot(ixe,0,0,iye,r0,g0,b0,g);
        }
      } else {
        if (!rotate) {
          paint1Picture(0,iye,0,ixe,r0,g0,b0,g);
        } else {
          paint1PictureRot(ixe,0,0,iye,r0,g0,b0,g);
        }
      }
      // After each picture comes a busy-wait that grows with the square of 1000*delayS; after the
      // last picture, a longer wait surrounds the info screen before the sequence restarts.
      delayStop(1000*delayS);
      if (ip ==AnzahlBilder-1) { delayStop(8000); textInfo(g); delayStop(8000); }
    } // end for
   } while ((ir2 < 1) & (brx > 0));

 }

    /**
     * For each grid point, in the order calculate stored them, draws one pixel in each of the nine
     * tiles, with tile k coloured by rule k; drawLine with equal endpoints sets a single pixel.
     */
    private void paint9Picture(int fromY, int toY, int fromX, int toX, int[] r0, int[] g0, int[] b0, Graphics g) {
        int pointerI = -1, igr;
        for (int yr = fromY; yr < toY; yr++) {
            for (int xc = fromX; xc < toX; xc++) {
               pointerI++;
                for (int k=1; k<10; ++k) {
                  igr = grenz( getPixelColor(k,pointerI));
                  g.setColor(new Color(r0[igr],g0[igr],b0[igr]));
                  kx[k] = xc+kx0[k];
                  ky[k] = yr+ky0[k];
                  g.drawLine(kx[k], ky[k], kx[k], ky[k]);
                  }
          } // end for xc
        } // end for yr
    }

    /**
     * Uses the same walk as paint9Picture but draws one pixel per grid point at tile 1's origin
     * (0,0), coloured by rule selectPicture; values outside 1 to 9 give index 0 everywhere.
     */
    private void paint1Picture(int fromY, int toY, int fromX, int toX, int[] r0, int[] g0, int[] b0, Graphics g) {
        int pointerI = -1, igr;
        for (int yr = fromY; yr < toY; ++yr) {
            for (int xc = fromX; xc < toX; ++xc) {
               pointerI++;
                  igr = grenz( getPixelColor(selectPicture, pointerI));
                  g.setColor(new Color(r0[igr],g0[igr],b0[igr]));
                  kx[1] = xc+kx0[1];
                  ky[1] = yr+ky0[1];
                  g.drawLine(kx[1], ky[1], kx[1], ky[1]);
          } // end for xc
        } // end for yr
    }

    /**
     * Called with fromY=ixe and toY=0, so yr runs from ixe-1 down to 0 while pointerI still
     * follows storage order. Swapping the coordinates in drawLine puts grid row j at screen column
     * ixe-1-j and grid column c at screen row c, a clockwise quarter turn that relies on ixe
     * equalling iye. The tile origins are swapped too, so tile 2 appears below tile 1.
     */
    private void paint9PictureRot(int fromY, int toY, int fromX, int toX, int[] r0, int[] g0, int[] b0, Graphics g) {
        int pointerI = -1, igr;
        for (int yr = fromY-1; yr > toY-1; yr--) {
            for (int xc = fromX; xc < toX; xc++) {
               pointerI++;
                for (int k=1; k<10; ++k) {
                  igr = grenz( getPixelColor(k,pointerI));
                  g.setColor(new Color(r0[igr],g0[igr],b0[igr]));
                  kx[k] = xc+kx0[k];
                  ky[k] = yr+ky0[k];
                  g.drawLine(ky[k], kx[k], ky[k], kx[k]);
                  }
          } // end for xc
        } // end for yr
    }

    /**
     * This is the one-picture version of the rotated walk: the same quarter turn, coloured by rule
     * selectPicture.
     */
    private void paint1PictureRot(int fromY, int toY, int fromX, int toX, int[] r0, int[] g0, int[] b0, Graphics g) {
        int  pointerI = -1, igr;
        for (int yr = fromY-1; yr > toY-1; yr--) {
            for (int xc = fromX; xc < toX; xc++) {
               pointerI++;
                  igr = grenz( getPixelColor(selectPicture, pointerI));
                  g.setColor(new Color(r0[igr],g0[igr],b0[igr]));
                  kx[1] = xc+kx0[1];
                  ky[1] = yr+ky0[1];
                  g.drawLine(ky[1], kx[1], ky[1], kx[1]);
          } // end for xc
        } // end for yr
    }

    /**
     * Clamps to the range 0 to 255, and anything below 1 becomes 0: for example, 300 gives 255 and
     * -7 gives 0.
     */
    private int grenz(int igr) {
        if (igr > 255) {igr=255;} if (igr < 1) {igr=0;}
        return igr;
    }

    /**
     * Maps a stored grid point to a palette index with colour rule pict from 1 to 9; other values
     * give 0. Within each case the ifs run in order, so later ones override earlier ones, and
     * callers pass the result through grenz.
     */
    private int getPixelColor(int pict, int pointerI) {
        double cFac=0, log=0;
        int iter, igr;
        double x = bildX[pointerI];
        double y = bildY[pointerI];
        double p = bildZ[pointerI];
        double r = Math.sqrt(x*x + y*y + p*p);
        // Subtracting 256 leaves the iteration count plus 128 for diverged points, so rules 1 to 3
        // separate diverged points from converged points with the same count.
        iter = ibild[pointerI]-256;
        cFac=fact;
        igr = 0;
        switch (pict) {
          case 1:
            // This is a sawtooth over the count: with fact 4 the period is 64 and the index is
            // 4*(iter mod 64), from 0 to 252. A fact above 256 makes the divisor 0 and moduloI
            // throws ArithmeticException; in rule 2 the same happens for a fact above 128.
            igr = (int)(cFac * moduloI(iter,(int)(256/cFac)));
            break;
          case 2:
            igr = (int)(cFac / 2 * moduloI(iter,(int)(128/cFac)));
            break;
          case 3:
            igr = moduloI(iter,255);
            break;
          case 4:
            // Points with |x|<1 get 0 and points with |x|>1 get fact*ln|x|-fmin, so only x exactly
            // -1 keeps 255. For example, x=-5, fact 40 and fmin 10 give 54.
            if (x < 0) {igr=255;}
            if (Math.abs(x) < 1) {igr=0;}
            if (Math.abs(x) > 1) {
                log = Math.log(Math.abs(x));
                igr=(int)(fact*log-fmin);
            }
            break;
          case 5:
            if (y < 0) {igr=255;}
            if (Math.abs(y) < 1) {igr=0;}
            if (Math.abs(y) > 1) {
                log=Math.log(Math.abs(y));
                igr=(int)(fact*log-fmin);
            }
            break;
          case 6:
            // r comes from Math.sqrt and is not negative, so the result is 0 for r up to 1 and
            // fact*ln r - fmin for r above 1.
            if (r < 0) {igr=255;}
            if (Math.abs(r) < 1) {igr=0;}
            if (Math.abs(r) > 1) {
                log=Math.log(r);
                igr=(int)(fact*log-fmin);
            }
            break;
          case 7:
            // An x of 0 or up to 1 gives 0, a negative x gives 64, and an x above 1 gives fact*ln
            // x - fmin.
            if (x > 0) {igr=0;}
            if (x < 0) {igr=64;}
            if (x > 1) {
                log=Math.log(x);
                igr=(int)(fact*log-fmin);
            }
            break;
          case 8:
            if (y > 0) {igr=0;}
            if (y < 0) {igr=64;}
            if (y > 1) {
                log=Math.log(y);
                igr=(int)(fact*log-fmin);
            }
            break;
          case 9:
            // Inside the unit radius the index grows linearly with r: fact 4, fmin 0 and r 0.5
            // give 4*4*4*0.5=32. An r of 1 or more gives 0.
            if (r < 0) {igr=255;} if (Math.abs(r) < 1) {igr=(int)(cFac*cFac*4*r - fmin);}
            if (Math.abs(r) > 1) {igr=0;}
              break;
        }
        return igr;
    }

    /**
     * Clears a 600 by 650 area to white and draws a fixed help page: the iteration formula, how
     * the Mandelbrot and Julia modes start, and a listing of the nine colour rules, with each line
     * stepping down by a fixed amount.
     */
    private void textInfo(Graphics g) {
      int yt0=0, yt=yt0, xt=30+0;
      Font font0  = new Font("Dialog",Font.BOLD,12);
      Font fontI0 = new Font("SansSerif",Font.PLAIN,10);
      Font font   = new Font("SansSerif",Font.PLAIN,12);
      g.setColor(Color.white);
      g.fillRect(0, 0, 600, 650);
      g.setColor(Color.black);
      g.setFont(font0);
      yt=yt + 15;
      g.drawString("Program-Info",0+0,yt);
      g.setFont(fontI0);
      yt=yt + 10;
      g.drawString("see at",0+0,yt);

      yt=yt + 10;
      g.drawString("fractals.example/",0+0,yt);
      yt=yt + 10;
      g.drawString("applets/fraktale/",0+0,yt);
      yt=yt + 10;
      g.drawString("Fraktal2.htm",0+0,yt);
      yt=yt + 10;
      g.drawString("(main-software)",0+0,yt);
      yt=yt + 15;
      g.drawString("or widthX < 0    and",0+0,yt);
      yt=yt + 10;
      g.drawString("600 x 600-Applet",0+0,yt);
      g.setFont(font);
      yt=yt + 20;
      g.drawString("For",xt,yt); yt=yt + 15;
      g.drawString("  Complex Z1 =  X + iY",xt,yt);yt=yt + 15;
      g.drawString("  Complex Cxy = Cx + iCx",xt,yt);yt=yt + 15;
      g.drawString("iterate",xt,yt);
      g.setColor(Color.red);
      g.setFont(font0);
      yt=yt + 20;
      g.drawString("  Z(n+1) = Z(n) * Z(n) * Z(n) + C",xt,yt);
      g.setFont(font);
      g.setColor(Color.black);
      yt=yt + 15;
      g.drawString("  in two versions Z1 and Z2 in the same time",xt,yt); yt=yt + 15;
      g.drawString("  with",xt,yt); yt=yt + 15;
      g.drawString("  C1 = Cxy * (1 + param * Z2)",xt,yt); yt=yt + 15;
      g.drawString("  C2 = Cxy * (1 - param * Z1)",xt,yt); yt=yt + 20;
      g.drawString("MANDELBRODTset: Starts iteration at every Point with X=0; Y=0; P=0, T=0",xt,yt); yt=yt + 15;
      g.drawString("Koordinates of picture:(Cx, Cy), break by rel.precision 1E-4 or if divergent",xt,yt); yt=yt + 20;
      g.drawString("JULIAset: Starts iteration at every Point with X=X0; Y=Y0; P=P0, T=T0",xt,yt);
      yt=yt + 15;
      g.drawString("with Cx = constant, Cy = constant, Cp = Cx, Ct = Cy for the whole picture",xt,yt);
      yt=yt + 15;
      g.drawString("Koordinates of picture:(X0, Y0), break by rel.precision 1E-4 or if divergent",xt,yt);
      g.setColor(Color.blue);
      g.setFont(font0);
      yt=yt + 20;
      g.drawString("JAVA-Code for colors of the 9 pictures:",xt,yt); g.setFont(font);
      g.setColor(Color.black);
      yt=yt + 15;
      g.drawString("r = Math.sqrt(x*x + y*y);",xt,yt); yt=yt + 15;
      g.drawString("igr = 0;",xt,yt); yt=yt + 15;
      g.drawString("switch (Pict) {",xt,yt); yt=yt + 15;
      g.drawString("case 1: {igr = (int)(cFac * moduloI(numbIterat,(int)(256/cFac))); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 2: {igr = (int)(cFac / 2 * moduloI(numbIterat,(int)(128/cFac))); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 3: {igr = moduloI(numbIterat,255); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 4: {if (x < 0) igr=255;if (Math.abs(x) < 1) igr=0;",xt,yt);
      yt=yt + 15;
      g.drawString("               if(Math.abs(x) > 1) igr=(int)(cFac*Math.log(Math.abs(x))-cadd); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 5: {if (y < 0) igr=255;if (Math.abs(y) < 1) igr=0;",xt,yt);
      yt=yt + 15;
      g.drawString("               if (Math.abs(y) > 1) igr=(int)(cFac*Math.log(Math.abs(y))-cadd); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 6: {if (r < 0) igr=255;if (Math.abs(r) < 1) igr=0; ",xt,yt);
      yt=yt + 15;
      g.drawString("               if (r > 1) igr=(int)(cFac*Math.log(r)-cadd); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 7: {if (x > 0) igr=0;if (x < 0) igr=64; if (x > 1) igr=(int)(cFac*Math.log(x)-cadd); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 8: {if (y > 0) igr=0;if (y < 0) igr=64; if (y > 1) igr=(int)(cFac*Math.log(y)-cadd); break; }",xt,yt);
      yt=yt + 15;
      g.drawString("case 9: {if (r < 0) igr=255;if (r < 1) igr=(int)(cFac*cFac*4*r-cadd);",xt,yt);
      yt=yt + 15;
      g.drawString("               if (r > 1) igr=0; break; }",xt,yt);
      int xtt=300;
      g.drawString("Author:  J.Doe, info@fractals.example, ",xtt,60);
      g.drawString("www.fractals.example/applets/",xtt,75);
      g.drawString("(C) Example Studio 7/2001",xtt,90);
    }

    /**
     * Fills max+1 entries per channel from cosine and sine waves of k. scalTab*(1+wave) lies
     * between 0 and 254 for max 255, and many cases invert a channel as max minus that value.
     * Values of jf without a case, including 0, give the grey ramp of the default.
     */
    private void getTabSinus(int jf, int max, int[] r0, int[] g0, int[] b0) {
      int ir,ig,ib;
      double rmax=max;
      int scalTab=(int)(max/2.);
      switch (jf) {
        case 1 :
          for (int k=0; k<max+1; ++k)
           { ir=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ig=(int)(scalTab*(1+Math.cos(2*ZPI*k/rmax)));
             ib=(int)(scalTab*(1+Math.sin(ZPI*(k)/rmax)) );
             r0[k] = max - grenz(ir);
             g0[k] = max - grenz(ig);
             b0[k] = max - grenz(ib);
           } break;
        case 2 :
          for (int k=0; k<max+1; ++k)
           {
             ir=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ib=(int)(scalTab*(1+Math.cos(2*ZPI*k/rmax)) );
             ig=(int)(scalTab*(1+Math.sin(ZPI*(k)/rmax)) );
             r0[k]= max - grenz(ir);
             b0[k]= max - grenz(ib);
             g0[k]= max - grenz(ig);
           } break;
        case 3:
          for (int k=0; k<max+1; ++k)
           {
             ir=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ib=(int)(scalTab*(1+Math.cos(2*ZPI*k/rmax)) );
             ig=(int)(scalTab*(1+Math.sin(ZPI*(k)/rmax)) );
             g0[k]= max - grenz(ir);
             b0[k]= max - grenz(ib);
             r0[k]= max - grenz(ig);
           } break;
        case 4:
          for (int k=0; k<max+1; ++k)
           {
             ir=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ig=(int)(scalTab*(1+Math.cos(2*ZPI*k/rmax)) );
             ib=(int)(scalTab*(1+Math.sin(ZPI*(k)/rmax)) );
             b0[k]= max - grenz(ir);
             g0[k]= max - grenz(ig);
             r0[k]= max - grenz(ib);
           } break;
        case 5:
          for (int k=0; k<max+1; ++k)
           {
             ir=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax*2)) );
             ig=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ib=(int)(scalTab*(1+Math.cos(ZPI*k/rmax*3.5)) );
             r0[k]= grenz(ir);g0[k]= grenz(ig);b0[k]= grenz(ib);
           } break;
        case 6:
          for (int k=0; k<max+1; ++k)
           {
             ir=(int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*3.7)) );
             ig=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ib=(int)(scalTab*(1+Math.cos(ZPI*k/rmax*1.7)) );
             r0[k]= max - grenz(ir);g0[k]= max - grenz(ig);b0[k]= grenz(ib);
           } break;
        case 7:
          for (int k=0; k<max+1; ++k)
           {
             ir=(int)(scalTab*(1+Math.cos(PI*(k)/rmax)) );
             ig=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ib=0;
             r0[k]= grenz(ir);g0[k]= grenz(ig);b0[k]= grenz(ib);
           } break;
        case 8:
          for (int k=0; k<max+1; ++k)
           {
             ig=(int)(scalTab*(1+Math.cos(ZPI*(k)/rmax)) );
             ib=(int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*3.7)) );
             ir=(int)(scalTab*(1+Math.cos(ZPI*k/rmax*1.7)) );
             r0[k]= grenz(ir);g0[k]= max - grenz(ig);b0[k]= max - grenz(ib);
           } break;
        case 9:
          for (int k=0; k<max+1; ++k)
           {
             r0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*4))) );
             b0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*6))) );
             g0[k]= max - grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax))) );
           } break;
        case 10:
          for (int k=0; k<max+1; ++k)
           {
             r0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*6))) );
             b0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*5))) );
             g0[k]= max - grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax))) );
           } break;
        case 11:
          for (int k=0; k<max+1; ++k)
           {
             g0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*4))) );
             b0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*6))) );
             r0[k]= max - grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax))) );
           } break;
        case 12:
          for (int k=0; k<max+1; ++k)
           {
             r0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*4))) );
             g0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*6))) );
             b0[k]= max - grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax))) );
           } break;
        case 13:
          for (int k=0; k<max+1; ++k)
           {
             g0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*6))) );
             r0[k]= grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax*5))) );
             b0[k]= max - grenz((int)(scalTab*(1+Math.sin(ZPI*(k)/rmax))) );
           } break;
        case 16:
          for (int k=0; k<max+1; ++k)
           {
             ib=(int)(scalTab*(1+Math.cos(ZPI*(k+0)/rmax*1)) );
             ir=(int)(scalTab*(1+Math.sin(ZPI*(k+0)/rmax*3.7)) );
             ig=(int)(scalTab*(1+Math.cos(ZPI*(k+0)/rmax*1.7)) );
             b0[k]= max - grenz(ib);
             r0[k]= max - grenz(ir);
             g0[k]= grenz(ig);
           }; break;
        case 17:
          for (int k=0; k<max+1; ++k)
           { b0[k]= grenz(4*moduloI(k,64));
             g0[k]=k;
             if (k<128) {r0[k]= grenz(max-k);}else {r0[k]= k;}
           }; break;
        case 18:
          for (int k=0; k<max+1; ++k)
           { g0[k]= grenz(2*(moduloI(k,128)));
             b0[k]=max-k;
             r0[k]= grenz(max-moduloI(k,64));
           }; break;
        case 19:
          for (int k=0; k<max+1; ++k)
           { r0[k]= grenz(2*(moduloI(k,128)));
             g0[k]=max-k;
             b0[k]= grenz(max-moduloI(k,64));
           }; break;
        case 20:
          for (int k=0; k<max+1; ++k)
           { r0[k]= grenz(4*moduloI(k,64));
             g0[k]=k;
             if (k<128) {b0[k]= grenz(max-k);}else {b0[k]= k;}
           }; break;
        case 21:
          for (int k=0; k<max+1; ++k)
           { r0[k]= grenz(4*moduloI(k,64));
             b0[k]=k;
             if (k<128) {g0[k]= grenz(max-2*k);}else {g0[k]= grenz(2*k);}
           }; break;
        case 22:
          for (int k=0; k<max+1; ++k)
           { b0[k]= grenz(4*moduloI(k,64));
             g0[k]=k;
             if (k<128) {r0[k]= grenz(max-2*k);}else {r0[k]= grenz(2*k);}
           }; break;
        default:
          for (int k=0; k<max+1; ++k)
           { ir=(int)(scalTab*(1+Math.cos(PI*(k)/rmax)) );
             r0[k]=grenz(ir); g0[k]=grenz(ir); b0[k]=grenz(ir);
           } // default
      }   //switch
    } // end getTabSinus

    /**
     * Builds a palette by linear interpolation between base colours: idt 0 uses 10 colours and any
     * other value uses 8. The base list is first rotated by idt mod 8; then each base colour gets
     * nrest entries running toward the next one, the last running toward the first, and the
     * remaining slots repeat the last value.
     */
    private void getTabIdeal(int idt, int max, int[] r0, int[] g0, int[] b0) {
      int kap=10;
      int j,k,m,next,nrest,incR,incG,incB;
      int rcol12[] = new int[25],gcol12[] = new int[25],bcol12[] = new int[25];
      int imod= moduloI(idt,8);
      switch (idt) {
       case 0:
        rcol12[1]=255; rcol12[2]=0; rcol12[3]=0; rcol12[4]=255;   rcol12[5]=255;
        gcol12[1]=255; gcol12[2]=0; gcol12[3]=255;   gcol12[4]=0; gcol12[5]=255;
        bcol12[1]=255; bcol12[2]=255; bcol12[3]=0;   bcol12[4]=0; bcol12[5]=0;
        rcol12[6]=0; rcol12[7]=0; rcol12[8]=0;rcol12[9]=255; rcol12[10]=255;
        gcol12[6]=0; gcol12[7]=255;   gcol12[8]=128;   gcol12[9]=255;   gcol12[10]=0;
        bcol12[6]=0; bcol12[7]=255; bcol12[8]=0;bcol12[9]=128; bcol12[10]=255;
             kap=10;
         break;
       default:
        rcol12[1]=0; rcol12[2]=255; rcol12[3]=0; rcol12[4]=0;   rcol12[5]=255;
        gcol12[1]=255; gcol12[2]=0; gcol12[3]=255;   gcol12[4]=0; gcol12[5]=255;
        bcol12[1]=255; bcol12[2]=0; bcol12[3]=0;   bcol12[4]=160; bcol12[5]=0;
        rcol12[6]=0; rcol12[7]=255; rcol12[8]=255;
        gcol12[6]=0; gcol12[7]=128;   gcol12[8]=255;
        bcol12[6]=0; bcol12[7]=255; bcol12[8]=255;
             kap=8;
         break;
      }

      int rcol1[] = new int[kap], gcol1[] = new int[kap], bcol1[] = new int[kap];
      // nrest is the number of entries per base colour: 255/10=25 or 255/8=31, which fills 250 or
      // 248 entries before the tail.
      nrest=max/kap;
      // The base colours are copied from indices 1..kap to 0..kap-1, so the rotation can write
      // back into the original arrays.
      for (k=0; k<kap; ++k) {
        rcol1[k]=rcol12[k+1]; gcol1[k]=gcol12[k+1]; bcol1[k]=bcol12[k+1]; }

      // rotate the base colours by imod
      j=-1;
      for (k=0; k<kap; ++k) {
       j=j+1;
       // j wraps so that entry k takes base colour (k+imod) mod kap; with kap 8 and imod 1, entry
       // 0 takes base 1 and entry 7 takes base 0.
       if ((j+imod) == kap) {j=-imod; }
       rcol12[k]=rcol1[j+imod];
       gcol12[k]=gcol1[j+imod];
       bcol12[k]=bcol1[j+imod];
      }

      // interpolate linearly between neighbouring base colours, the last one back to the first
      k=-1;
      for (m=0; m<kap; ++m) {
       next=m;
       // next=-1 makes next+1 equal to index 0, which closes the cycle.
       if (m == kap-1) {next=-1;}
       // Integer division truncates the step, so a segment may stop short of the next colour:
       // going from 255 to 0 over 25 entries steps by -10 and ends at 15.
       incR=(rcol12[next+1]-rcol12[m])/nrest;
       incG=(gcol12[next+1]-gcol12[m])/nrest;
       incB=(bcol12[next+1]-bcol12[m])/nrest;
       k=k+1;
       r0[k]=rcol12[m]; g0[k]=gcol12[m]; b0[k]=bcol12[m];
       for (j=1; j<nrest; ++j) {
          if (k < max+1) {k=k + 1;}
          r0[k]=grenz(r0[k-1] + incR);
          g0[k]=grenz(g0[k-1] + incG);
          b0[k]=grenz(b0[k-1] + incB);
        }
      }
      // fill the rest of the table with the last colour
      if (k < max+1) { while (k < max) {
          k=k + 1;
          r0[k]=r0[k-1]; g0[k]=g0[k-1]; b0[k]=b0[k-1];
        }
      }
    } // end getTabIdeal

    /**
     * Repeats a fixed 14-colour list across the table, starting at entry idx mod 14; each time the
     * list wraps back to entry 0, all three channels are raised by 3 more, clamped by grenz. With
     * idx 1, the first pass reads entries 1 to 13 and later passes read 0 to 13.
     */
    private void getTabKontrast(int idx, int max, int[] r0, int[] g0, int[] b0) {
      idx= moduloI(idx,14);
      int i=0, k0=-1, k1=0;

      int  rt12[] = {255, 128, 255, 255, 0, 255, 0, 0, 255, 128, 0, 255, 0, 250};
      int  gt12[] = {0, 255, 0, 255, 0, 255, 0, 255, 128, 255, 128, 255, 0, 250};
      int  bt12[] = {255, 255, 0, 0, 255, 255, 0, 0, 0, 255, 0, 128, 255, 250};

      for (i=0; i<max+1; ++i) {
       if ((k0 + idx) == rt12.length-1) { k0 =-idx-1;k1=k1+3; }
       k0=k0 + 1;
        r0[i]=grenz(rt12[k0+idx]+k1);
        g0[i]=grenz(gt12[k0+idx]+k1);
        b0[i]=grenz(bt12[k0+idx]+k1);   }
    } // end getTabKontrast

    /**
     * Rotates the three tables left so that entry k takes the old entry (k+shift) mod (max+1),
     * where shift is ipmod mod max; shift 1 moves old entry 1 to 0 and old entry 0 to 255, and a
     * shift equal to max becomes 0. Copies are taken first so that reads see unshifted values. A
     * negative shift makes the first read index negative and throws.
     */
    private void getPresentModus(int ipmod, int max, int[] r0, int[] g0, int[] b0) {
      // cyclic shift of the colour table
      int nz,k;
      int k0=-1;
      int a1[] = new int[max+1];
      int a2[] = new int[max+1];
      int a3[] = new int[max+1];
      ipmod = moduloI(ipmod,max);
      for (k=0; k<max+1; ++k) {a1[k]=r0[k]; a2[k]=g0[k]; a3[k]=b0[k]; }
      for (k=0; k<max+1; ++k) {
        if ((k0 + ipmod) == max) {k0 =-ipmod-1; }
            k0=k0 + 1;
            nz=k0;
            r0[k]=a1[nz + ipmod];
            g0[k]=a2[nz + ipmod];
            b0[k]=a3[nz + ipmod]; }
    } // end getPresentModus

    /**
     * ganz/idiv is integer division truncating toward zero, and rint leaves it unchanged, so this
     * equals ganz % idiv with the sign of ganz: moduloI(300,255)=45 and moduloI(-3,8)=-3. An idiv
     * of 0 throws ArithmeticException.
     */
    private int moduloI(int ganz, int idiv) {
      int mod1=0;
        mod1= ganz-idiv * ((int)Math.rint(ganz/idiv));
        return mod1;
    }

    /**
     * Busy-waits with a nested loop of (time-1)^2 square-root steps, so the delay depends on
     * machine speed rather than a clock; nothing happens for time 1 or below.
     */
    private void delayStop(int time) {
      if (time > 1) {
        long x;
        double y;
        for (int i=1; i<time; ++i) {
          for (int ij=1; ij<time; ++ij) {
            x = 5;
            y = Math.sqrt(x + 0.8);
          }
        }
      }
    }

}
