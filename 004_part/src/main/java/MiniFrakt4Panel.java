/*
 * Renders a coupled pair of complex iterations on an AWT panel, either as one picture or as a 3 x
 * 3 grid of nine colorings of the same computed data. setFraktParams copies two parameter arrays
 * into fields and asks for a repaint. For each picture in a sequence, paint then optionally scales
 * the view width and steps the coupling parameter, calls calculate to fill the per-pixel result
 * arrays, builds a 256-entry RGB table and draws the picture pixel by pixel. calculate must run
 * before any of the draw methods, because getPixelColor reads the bildX, bildY, bildZ and ibild
 * arrays that calculate allocates, indexed in the same row-major order. The three color channel
 * arrays are built and passed along as arguments rather than kept in fields.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

class MiniFrakt4Panel extends Panel
{
  /**
   * Set in the constructor; ZPI is 2π and serves as the full period of the color waves in
   * getTabSinus.
   */
  double PI, ZPI, PIH;
  int ANZFARBTAB = 24;          // how many color-maps
  /**
   * Integer settings from setFraktParams: ianzmax caps the iterations per pixel, groesse is the
   * drawing size in pixels, farbtab picks the color table, colshift rotates it, selectPicture 0
   * asks for the nine-tile grid and 1 to 9 for a single coloring, fact and fmin scale the
   * colorings, AnzahlBilder counts pictures per sequence, and wZOOM or wParam equal to 1 turn on
   * zooming or parameter stepping.
   */
  int ianzmax, groesse, farbtab, colshift = 1, selectPicture,
      zoom, fact, fmin, AnzahlBilder, wZOOM, wParam;
  /**
   * brx0 is the start width of the view and brx, bry the current widths; vsx, vsy shift the Z1
   * plane and vsp, vst the Z2 plane; par is the start coupling parameter, copied to param0 on each
   * pass; CCx, CCy are the Julia constants; maxabs is the divergence bound and paramStep the
   * per-picture parameter increment.
   */
  double brx0, brx, bry, vsx, vsy, vsp, vst, par, param0, ZOOM,
      CCx = 0.0, CCy = 0.0, CCz = 0.0,
      maxabs, paramStep;
  /**
   * ixe and iye are the pixel width and height of one picture; calculate sets them and paint uses
   * them for tile spacing and loop bounds.
   */
  int variante, pmod = 2, exdat, exdaty, ipic = 0, ixe, iye, delayS;
  double xP = 0.0, yP = 0.0;
  int time  = 24, farbtab0 = 0, startx, starty;
  /**
   * Screen coordinates of the current pixel in each tile, with indices 1 to 9 matching the
   * coloring method drawn there.
   */
  int kx[] = new int[10];
  int ky[] = new int[10];
  /**
   * Top-left origin of each of the nine tiles, filled by paint; the single-picture methods use
   * only index 1.
   */
  int kx0[] = new int[10];
  int ky0[] = new int[10];
  /**
   * Final Z1 real part per pixel in row-major order; the extra last slot holds xymax from
   * calculate.
   */
  double bildX[];
  /**
   * Final Z1 imaginary part per pixel.
   */
  double bildY[];
  /**
   * Final Z2 real part per pixel.
   */
  double bildZ[];
  /**
   * Per-pixel code: 256 plus the iteration count, plus 128 if the pixel diverged and 64 if a
   * denominator vanished.
   */
  int ibild[];
  /**
   * When true, pictures are drawn turned a quarter turn by the Rot draw methods.
   */
  boolean rotate = false;
  /**
   * Selects Julia mode (fixed constant, pixel as start point) over Mandelbrot mode (pixel as
   * constant, start at zero).
   */
  boolean julia = false;

// ---------------------------------------------------------------

  public MiniFrakt4Panel()
  {  PI = Math.PI; ZPI = 2*PI;  PIH = PI/2;
     // With default fields, AnzahlBilder and brx0 are both 0, so this paint draws no picture and
     // its outer loop ends after one pass.
     repaint();
  }

  /**
   * Copies at least 13 doubles and 12 ints into fields by fixed position; shorter arrays throw
   * ArrayIndexOutOfBoundsException. The 10th int picks the mode: 1 Mandelbrot, 2 Julia, 3 rotated
   * Mandelbrot, 4 rotated Julia; any other value keeps the previous julia and rotate flags.
   */
  public void setFraktParams(double parDouble[], int parInteger[])
  {
      brx0          = parDouble[0];
      bry           = parDouble[1];
      vsx           = parDouble[2];
      vsy           = parDouble[3];
      vsp           = parDouble[4];
      vst           = parDouble[5];
      par           = parDouble[6];
      CCx           = parDouble[7];
      CCy           = parDouble[8];
      CCz           = parDouble[9];
      ZOOM          = parDouble[10];
      maxabs        = parDouble[11];
      paramStep     = parDouble[12];

      ianzmax       = parInteger[0];
      delayS        = parInteger[1];
      groesse       = parInteger[2];
      farbtab       = parInteger[3];
      colshift      = parInteger[4];
      selectPicture = parInteger[5];
      AnzahlBilder  = parInteger[6];
      fact          = parInteger[7];
      fmin          = parInteger[8];
      int mvar      = parInteger[9];

      if (mvar == 1) {
          julia = false;
          rotate = false;
      }
      if (mvar == 2) {
          julia = true;
          rotate = false;
      }   
      if (mvar == 3) {
          julia = false;
          rotate = true;
      }
      if (mvar == 4) {
          julia = true;
          rotate = true;
      }

      variante = 4;

      wZOOM         = parInteger[10];
      wParam =        parInteger[11];

      // paint resets brx from brx0 and param0 from par, so new values take effect from the first
      // picture.
      repaint();
  }

/* -------------------------------------------------------------- */

private void calculate()
{
      // Fills bildX, bildY, bildZ and ibild with one entry per pixel, rows top to bottom and
      // columns left to right. Each pixel is iterated until the step becomes tiny, the values
      // exceed maxabs, a denominator nearly vanishes, or ianzmax is passed. It reads brx, bry,
      // param0 and the mode flags, so paint must set these first.
      double cx = 0, cy = 0, cp = 0, ct = 0;
      double zx, zy, zp, zt, save_x, save_y, save_zzx, save_zzy;
      int ixy;
      double xymax;
      double finkr;
      int im, iy, ix, iexit, idiv, isf;

      double cFunktionR, cFunktionI;
      double cFunktionRP, cFunktionIP;

      ixe = groesse;
      // In grid mode three tiles plus two 3-pixel gaps must fit in groesse: groesse 600 gives ixe
      // 198, with tiles starting at 0, 201 and 402.
      if (selectPicture == 0) ixe = groesse/3 - 2;
      // A negative width returns before the arrays are reallocated; paint then sees brx < 0 and
      // shows the info text instead of drawing.
      if (((brx < 0) | (bry < 0)) ) return;
      iye = ixe;
      ixy = -1;
      xymax =0;
      // One slot more than ixe*iye, because the last slot of bildX stores xymax at the end.
      bildX = new double[ixe*iye + 1];
      bildY = new double[ixe*iye + 1];
      bildZ = new double[ixe*iye + 1];
      ibild = new int[ixe*iye + 1];
      
      double brxx = brx/ixe;
      double bryy = bry/iye;
      // Convergence threshold on the summed absolute change of all four coordinates per step: brx
      // = bry = 4 with ixe = 198 gives steps of about 0.0202 and a finkr of about 2.0e-6.
      finkr  = (brxx + bryy)/20000;
      // Starts one step left of the edge because the inner loop adds brxx before use, so the first
      // column sits at -brx/2 + vsx.
      double x0  = - brx/2 - brxx + vsx; 
      // The Z2 plane uses the same grid as Z1, shifted by vsp and vst instead of vsx and vsy.
      double px0 = - brx/2 - brxx + vsp;
      // The row loop subtracts bryy first, so the first row lies at bry/2 - bryy + vsy.
      double y   = bry/2 + vsy;
      double pt  = bry/2 + vst;
      // param0 holds the current coupling parameter, which paint steps between pictures.
      double mPar = param0;
      // In Julia mode both constants are fixed for the whole picture, and Cpt copies Cxy.
      if (julia) {
           cx = CCx; cy = CCy;
           cp = CCx; ct = CCy;
      }

      for (iy = 0; iy < iye; iy++) {
           y = y - bryy;
           double x = x0;
           pt = pt - bryy;
           double px = px0;
           // ---------------------------------------
           for (ix = 0; ix < ixe; ix++) {
                x = x + brxx;
                px = px + brxx;
                im = 0;
                if (julia)
                {
                     // Julia: the pixel is the starting point of both Z1 and Z2.
                     zx = x; zy = y;
                     zp = px; zt = pt;
                }
                else
                {
                     // Mandelbrot: the pixel is the constant and both orbits start at zero, so the
                     // first step gives exactly Z1 = Cxy and Z2 = Cpt.
                     cx = x; cy = y;
                     cp = px; ct = pt;
                     zx = 0; zy = 0;
                     zp = 0; zt = 0;
                }

                iexit = 0; idiv = 0; isf = 0;
                do {
                     im++;
                     // Reaching the cap only sets iexit, so the body runs once more and im can
                     // reach ianzmax + 1.
                     if (im > ianzmax) {iexit = 1;}
                     // Old values are kept for the convergence test in the while condition.
                     save_x = zx; save_y = zy;
                     save_zzx = zp; save_zzy = zt;

                     // C1 = Cxy * (1 + param * Z2)
                     double tmppar = 1 + mPar*zp;
                     // Both halves read the previous Z1 and Z2: C1 uses the old Z2 here and C2
                     // below uses the old Z1, so the two orbits advance together.
                     double tmppari = mPar*zt;
                     cFunktionR = cx*tmppar - cy*tmppari;
                     cFunktionI = cy*tmppar + cx*tmppari;
                     // Z1 * Z1
                     double zqR = zx*zx - zy*zy;
                     double zqI = 2*zx*zy;
                     // numerator Z1 + C1
                     cFunktionRP = zx + cFunktionR;
                     cFunktionIP = zy + cFunktionI;
                     // denominator 1 + C1 * Z1 * Z1
                     double nenR = cFunktionR*zqR - cFunktionI*zqI + 1;
                     double nenI = cFunktionR*zqI + cFunktionI*zqR;
                     // Squared modulus of the denominator; the division below multiplies by its
                     // conjugate, (a+bi)/(c+di) = ((ac+bd) + (bc-ad)i)/(c²+d²).
                     double tmpfak = nenR*nenR + nenI*nenI;
                     // A near-zero denominator ends the pixel at once with isf set, skipping the
                     // divergence test.
                     if (tmpfak < 1e-10) {isf = 1; break;}
                     // The new Z1 waits in newX and newY because zx and zy are reused below as
                     // scratch for Z2.
                     double newX = (cFunktionRP*nenR + cFunktionIP*nenI)/tmpfak;
                     double newY = (cFunktionIP*nenR - cFunktionRP*nenI)/tmpfak;

                     // C2 = Cpt * (1 - param * Z1)
                     tmppar = 1 - mPar*zx;
                     // Computed before zx and zy are overwritten, so C2 uses the old Z1.
                     tmppari = -mPar*zy;
                     cFunktionR = cp*tmppar - ct*tmppari;
                     cFunktionI = ct*tmppar + cp*tmppari;
                     // From here zx and zy carry Z2; a singular break below leaves them holding
                     // the old Z2, and those are the values stored for the pixel.
                     zx = zp; zy = zt;
                     // Z2 * Z2
                     zqR = zx*zx - zy*zy;
                     zqI = 2*zx*zy;
                     cFunktionRP = zx + cFunktionR;
                     cFunktionIP = zy + cFunktionI;
                     nenR = cFunktionR*zqR - cFunktionI*zqI + 1;
                     nenI = cFunktionR*zqI + cFunktionI*zqR;
                     tmpfak = nenR*nenR + nenI*nenI;
                     if (tmpfak < 1e-10) {isf = 1; break;}
                     zp = (cFunktionRP*nenR + cFunktionIP*nenI)/tmpfak;
                     zt = (cFunktionIP*nenR - cFunktionRP*nenI)/tmpfak;
                     // Both orbits now hold their new values; divergence is then tested on the
                     // summed absolute values of all four coordinates against maxabs.
                     zx = newX; zy = newY;
                     // ******
                     if (Math.abs(zx) + Math.abs(zy) + Math.abs(zp) + Math.abs(zt) > maxabs)
                                                     {idiv = 1; iexit = 1;}

                } while (((Math.abs(save_x - zx) + Math.abs(save_y - zy) +
                  Math.abs(save_zzx - zp) + Math.abs(save_zzy - zt)) > finkr) & (iexit == 0) )
                ;   // end do

                // iteration count, flagged for divergence and singular denominator
                int icolor = im + 256;
                // Example: a pixel that diverges after 10 steps stores 256 + 10 + 128 = 394, so
                // getPixelColor sees exz = 138.
                if (idiv != 0) icolor += 128;
                if (isf != 0) icolor += 64;

                // The magnitude uses zx, zy and zp only; zt does not enter xymax.
                double zz = Math.sqrt(zx*zx + zy*zy + zp*zp);

                // -------------------- SAVE-POSITION
                ixy = ixy + 1; 
                // ixy runs from 0 to ixe*iye - 1 in the same order in which the draw methods count
                // pixel.
                bildX[ixy] = zx;
                bildY[ixy] = zy;
                bildZ[ixy] = zp;
                ibild[ixy] = icolor;
                // xymax tracks the largest magnitude among pixels that did not diverge.
                if (idiv == 0 && zz > xymax) xymax = zz;

           }   // for ix

      } // for iy 
      // --------------------------------------
      bildX[ixe*iye] = xymax;
}

// busy-wait delay
private void delayStop(int imsec) {
        // A busy loop of (imsec-1)² square roots, so the pause grows with the square of the
        // argument and depends on machine speed, not on wall time; an argument of 1 or less
        // returns at once.
        if (imsec > 1) {
            double d = 0.0;
            for (int outer=1; outer<imsec; outer++) 
               for (int inner=1; inner<imsec; inner++) {
                  d = Math.sqrt(5.8);
               }
        }
}

// --------------------------------------
public void paint(Graphics g)
   {
      // Repeats the picture sequence: each pass restarts the width and parameter, then for each
      // picture computes, colors and draws it. iexit is not changed in this body, so the outer
      // loop ends only once brx is no longer positive.
      int iexit = 0;
      // Red, green and blue channels of one 256-entry color table, rebuilt for every picture.
      int picTab[] = new int[256];
      int picTab1[] = new int[256];
      int picTab2[] = new int[256];
      int numbColors = 255;

      do {         // break-loop
         brx = brx0; 
         param0 = par;
         for (int ipic=0; ipic < AnzahlBilder; ipic++) {
            // The first picture uses brx0 unchanged; with ZOOM 0.5 and brx0 4 the widths run 4, 2,
            // 1, 0.5.
            if ((wZOOM == 1) & (ipic > 0)) {
               brx = ZOOM*brx; 
            }
            if ((wParam == 1) & (ipic > 0)) {
               // The first picture uses par; later ones add paramStep once each.
               param0 = param0+ paramStep;
            }
            // Square view: bry follows brx, so a negative ZOOM makes both negative and brings up
            // the info text.
            bry = brx;      // y with same aspect

            // ------
	        calculate();
            // ------
	        if (brx < 0) {
               // -----------------------------   
                textInfo(g);
                // Leaves the picture loop; with brx negative the outer loop ends too.
                break;
            }
            else
            {
               // Tiles are spaced at the picture size plus a 3-pixel gap; tiles 1 to 3 form the
               // top row, 4 to 6 the middle row and 7 to 9 the bottom row.
               int ip3 = ixe+3;
               int ip6 = ip3*2;

               startx = 0; starty = 0;

               kx0[1] = startx; ky0[1] = starty;   kx0[4] = kx0[1]; ky0[4] = ky0[1]; kx0[7] = kx0[1]; ky0[7] = ky0[1];
               kx0[2] = ip3+startx; ky0[2] = starty; kx0[5] = kx0[2]; ky0[5] = ky0[2]; kx0[8] = kx0[2]; ky0[8] = ky0[2];
               kx0[3] = ip6+startx; ky0[3] = starty; kx0[6] = kx0[3]; ky0[6] = ky0[3]; kx0[9] = kx0[3]; ky0[9] = ky0[3];

               // The row offsets are set here, replacing the starty values copied above.
               ky0[2] = ky0[1]; ky0[3] = ky0[1];
               ky0[4] = ip3+starty; ky0[5] = ky0[4];   ky0[6] = ky0[4];
               ky0[7] = ip6+starty; ky0[8] = ky0[7];   ky0[9] = ky0[7];
               // farbtab 14 and 15 pick the interpolated palettes, 24 the contrast cycle, and
               // every other value goes to getTabSinus.
               switch (farbtab) {
                    case 14:
                       getTabIdeal(0,numbColors,picTab,picTab1,picTab2); break;
                    case 15:
                       getTabIdeal(1,numbColors,picTab,picTab1,picTab2); break;
                    case 24:
                       getTabKontrast(1,numbColors,picTab,picTab1,picTab2); break;
                    default:
                       getTabSinus(farbtab,numbColors,picTab,picTab1,picTab2);
               }
               // The rotation applies to freshly built tables, so colshift does not accumulate
               // across pictures.
               getPresentModus(colshift,numbColors,picTab,picTab1,picTab2);

                // Grid mode draws all nine colorings; otherwise only the coloring numbered
                // selectPicture is drawn.
                if (selectPicture == 0) {
                    if (!rotate) {
                        paint9Picture(0,iye,0,ixe,picTab,picTab1,picTab2,g);
                    } else {
                        paint9PictureRot(ixe,0,0,iye,picTab,picTab1,picTab2,g);
                    }

                } else {
                    if (!rotate) {
                        paint1Picture(0,iye,0,ixe,picTab,picTab1,picTab2,g);
                    } else {
                        paint1PictureRot(ixe,0,0,iye,picTab,picTab1,picTab2,g);
                    }
                }

                // pause between pictures

                delayStop(1000 * delayS);

                // After the last picture the info screen is shown between two long pauses, and
                // then the outer loop starts over.
                if (ipic == AnzahlBilder - 1) {
                    delayStop(8000);
                    textInfo(g);
                    delayStop(8000);
                } //  last picture

            }   // calculation o.k.
         }        // for ipic
      } while (((iexit < 1) & (brx > 0)) );     // end-break-loop
   }

/* -------------------------------------------------------------- */
/* Draw the 9 pictures in a 3 x 3 grid                            */
/* -------------------------------------------------------------- */

private void paint9Picture(int iy0,
                     int iy1,
                     int ix0,
                     int ix1,
                     int colTab[],
                     int colTab1[],
                     int colTab2[],
                     Graphics g1)
{
      // Draws each computed pixel nine times, once per coloring method 1 to 9, each offset into
      // its own tile; pixel counts up in the same row-major order in which calculate stored the
      // results. Values from getPixelColor are clamped to 0..255 before they index the tables, and
      // drawLine with equal endpoints sets a single pixel.
      int ix,iy,iii;
      int ipar;
      int icr;
      int pixel = -1;

              for (iy = iy0; iy < iy1; iy++)
               {

               for (ix = ix0; ix < ix1; ix++) {

                    pixel += 1;

                       for (iii=1; iii < 10; iii++)
                       {
                          ipar = getPixelColor(iii,pixel);
                          icr  = ipar; if(icr > 255) icr = 255; if (icr < 1) icr = 0;
                          g1.setColor(new Color(colTab[icr],colTab1[icr],colTab2[icr]));
                          kx[iii] = ix + kx0[iii];
                          ky[iii] = iy + ky0[iii];
                          g1.drawLine(kx[iii],ky[iii],kx[iii],ky[iii]);
                       }  // for iii

                                          }   // for ix

                }   // for iy

}     // paint9Picture

private void paint1Picture(int iy0,
                     int iy1,
                     int ix0,
                     int ix1,
                     int colTab[],
                     int colTab1[],
                     int colTab2[],
                     Graphics g1)
{
      // Same walk as paint9Picture, but with the single coloring selectPicture drawn at tile
      // origin 1; a selectPicture outside 1 to 9 makes getPixelColor return 0, so every pixel gets
      // table entry 0.
      int ix,iy;
      int ipar;
      int icr;
      int pixel = -1;

              for (iy = iy0; iy < iy1; iy++)
               {

               for (ix = ix0; ix < ix1; ix++) {

                    pixel += 1;

                          ipar = getPixelColor(selectPicture,pixel);
                          icr  = ipar; if(icr > 255) icr = 255; if (icr < 1) icr = 0;
                          
                          g1.setColor(new Color(colTab[icr],colTab1[icr],colTab2[icr]));
                          kx[1] = ix + kx0[1];
                          ky[1] = iy + ky0[1];
                          g1.drawLine(kx[1],ky[1],kx[1],ky[1]);
                       

                                              }   // for ix

                }   // for iy

}     // paint 1 Picture

/* -------------------------------------------------------------- */
/* Draw the 9 pictures in a 3 x 3 grid  -  Rotate                 */

private void paint9PictureRot(int iy1,
                              int iy0,
                              int ix0,
                              int ix1,
                              int colTab[],
                              int colTab1[],
                              int colTab2[],
                              Graphics g1)

{
      // paint passes ixe as the outer bound and iye as the inner bound, which calculate keeps
      // equal. Rows are walked from last to first and plotted with x and y swapped, so data row r
      // lands in screen column ixe-1-r and data column c in screen row c, a quarter turn
      // clockwise. The tile origins are swapped too, so tile 2 appears below tile 1 rather than
      // beside it.
      int ipar;
      int icr;
      int pixel = -1;

              for (int iy = iy1-1; iy > iy0 - 1; iy--) {

               for (int ix = ix0; ix < ix1; ix++) {

                       pixel += 1;
                       for (int iii=1; iii < 10; iii++)
                       {
                          ipar = getPixelColor(iii,pixel);
                          icr  = ipar; if(icr > 255) icr = 255; if (icr < 1) icr = 0;
                          g1.setColor(new Color(colTab[icr],colTab1[icr],colTab2[icr]));
                          kx[iii] = ix + kx0[iii];
                          ky[iii] = iy + ky0[iii];
                          g1.drawLine(ky[iii],kx[iii],ky[iii],kx[iii]);
                       }  // for iii

                                          }   // for ix

                }   // for iy

}     // paint9PictureRot

private void paint1PictureRot(int iy1,
                              int iy0,
                              int ix0,
                              int ix1,
                              int colTab[],
                              int colTab1[],
                              int colTab2[],
                              Graphics g1)
{
            // Single-coloring form of the rotated walk, plotted from origin 1 with selectPicture
            // as the method.
            int ipar;
            int icr;
            int pixel = -1;

              for (int iy = iy1-1; iy > iy0 - 1; iy--) {

               for (int ix = ix0; ix < ix1; ix++) {

                       pixel += 1;
                       
                          ipar = getPixelColor(selectPicture,pixel);
                          
                          icr  = ipar; if(icr > 255) icr = 255; if (icr < 1) icr = 0;
                          
                          g1.setColor(new Color(colTab[icr],colTab1[icr],colTab2[icr]));
                          
                          kx[1] = ix + kx0[1];
                          ky[1] = iy + ky0[1];
                          g1.drawLine(ky[1],kx[1],ky[1],kx[1]);
                       

                                              }   // for ix

                }   // for iy

}     // paint1PictureRot

/* -------------------------------------------------------------- */
// clamp to the color index range 0..255
private int grenz(int iarg) {

      // Every int below 1 is at most 0, so all negatives map to 0; for example, -5 becomes 0 and
      // 300 becomes 255.
      if (iarg > 255) {
	   iarg = 255;
      }
      if (iarg < 1) {
	   iarg = 0;
      }
      return iarg;
}

/* -------------------------------------------------------------- */
private int getPixelColor(int isw, int pixNr) 
{
      // Maps one stored pixel to a color index by method isw. Methods 1 to 3 use exz, the
      // iteration count plus the 128 and 64 flags; methods 4 to 9 use the final Z1 real part, the
      // Z1 imaginary part or the magnitude zz. Any other isw returns 0, and results may fall
      // outside 0..255 for the caller to clamp.
      int igr;
      double posX, posY, posZ, zz;

       posX = bildX[pixNr]; posY = bildY[pixNr]; posZ = bildZ[pixNr];
       zz  = Math.sqrt(posX*posX + posY*posY + posZ*posZ);
       int exz = ibild[pixNr]- 256;
   {
   igr = 0;
   double dfact = fact;
   switch(isw)
   {  
      // With fact 4 this is moduloI(exz, 64) times 4, so exz 70 yields 6*4 = 24; a fact above 256
      // makes the modulus 0, and the integer division then throws.
      case 1 :
       { igr = (int) (dfact * moduloI(exz,(int) (256/dfact) ));
         break;
       }
      // Four bands, each 0 to 3 times fact.
      case 2 :
       {igr = (int) (dfact * moduloI(exz,4));
            break;
       }
      case 3 :
       {igr = moduloI(exz,255);
            break;
       }
      // The later tests take precedence: posX in (-1, 1) gives 0, |posX| > 1 gives fact*ln|posX| -
      // fmin, and 255 remains only for posX exactly -1. With fact 20, fmin 0 and posX = -e², the
      // result is 40.
      case 4 : 
       {  if (posX < 0) igr=255;
          if (Math.abs(posX) < 1) igr=0;
          if(Math.abs(posX) > 1) igr=(int) (dfact * Math.log(Math.abs(posX))-fmin);
          break;
       }
      case 5 :
       { if (posY < 0) igr=255;
         if (Math.abs(posY) < 1) igr=0;
         if(Math.abs(posY) > 1) igr=(int) (dfact*Math.log(Math.abs(posY))-fmin) ;
         break;
       }
      // zz is a square root and is never negative, so only the last two tests decide; zz exactly 1
      // keeps 0.
      case 6 :
       {   if (zz < 0) igr=255;
           if (Math.abs(zz) < 1) igr=0;
           if(Math.abs(zz) > 1) igr=(int) (dfact*Math.log(zz)-fmin) ;
          break;
       }
      // Positive values up to 1 give 0, negative values give 64, and values above 1 use the log
      // scale; zero matches no test and stays 0.
      case 7 : 
       { if (posX > 0) igr=0;
         if (posX < 0) igr=64;
         if(posX > 1) igr=(int) (dfact*Math.log(posX)-fmin) ;
         break;
       }
      case 8 : 
       {   if (posY > 0) igr=0;
           if (posY < 0) igr=64;
           if(posY > 1) igr=(int) (dfact*Math.log(posY) - fmin) ;
           break;
       }
      // Inside the unit sphere the index grows linearly, so fact 100 and zz 0.5 give 50 minus
      // fmin; outside it the index is 0.
      case 9 : 
       { if (zz < 0) igr=255;
           if (Math.abs(zz) < 1) igr=(int) (dfact*zz -fmin);
           if(Math.abs(zz) > 1) igr=0;
           break;
           }
      default:
         break;
   }
   return(igr);
   }
 }

/* -------------------------------------------------------------- */

private void textInfo(Graphics g)
    {
      // Clears a 600 x 650 area to white and draws fixed help text: the iteration formula, the
      // start rules for the two modes and the nine coloring rules. iy is advanced to stack the
      // lines, and the last three lines go to a fixed spot on the right.
      g.setColor(Color.white);
      g.fillRect(0,0,600,650);
      g.setColor(Color.black);
        Font df1 = new Font("Dialog",Font.BOLD,12);
        Font df2 = new Font("SansSerif",Font.PLAIN,10);
        Font df3 = new Font("SansSerif",Font.PLAIN,12);
        int ix = 30, iy = 0;

        g.setFont(df1);
        iy += 15;
        g.drawString("Program-Info",0, iy);
        g.setFont(df2);
        iy += 10;
        g.drawString("see at", 0, iy); iy += 10;
        g.drawString("fractals.example/", 0, iy); iy += 10;
        g.drawString("applets/fraktale/", 0, iy); iy += 10;
        g.drawString("Fraktal4.htm", 0, iy); iy += 10;
        g.drawString("(main-software)", 0, iy); iy += 15;
        g.drawString("or widthX < 0    and", 0, iy); iy += 10;
        g.drawString("600 x 600-Applet",0, iy);
        g.setFont(df2);
        iy += 20;
        g.drawString("For",ix, iy); iy += 15;
        g.drawString("  Complex Z1 =  X + iY",ix, iy); iy += 15; 
        g.drawString("  Complex Z2 =  P + iT",ix, iy); iy += 15; 
        g.drawString("  Complex Cxy = Cx + iCx",ix, iy); iy += 15; 
        g.drawString("  Complex Cpt = Cp + iCt",ix, iy); iy += 15;
        g.drawString("iterate", ix, iy);
        g.setColor(Color.red);
        g.setFont(df1);
        iy += 20;
        g.drawString("  Z(n+1) = ( Z(n) + C) / (1 + C * Z(n) * Z(n) )", ix, iy);
        g.setFont(df3);
        g.setColor(Color.black);
        iy += 15;
        g.drawString("  in two versions Z1 and Z2 in the same time",ix, iy); iy += 15; 
        g.drawString("  with",ix, iy); iy += 15; 
        g.drawString("  C1 = Cxy * (1 + param * Z2)",ix, iy); iy += 15; 
        g.drawString("  C2 = Cpt * (1 - param * Z1)",ix, iy); 
        iy += 20;
        g.drawString("MANDELBRODTset: Starts iteration at every Point with X=0; Y=0; P=0, T=0",ix,iy); iy += 15;
        g.drawString("Koordinates of picture:(Cx, Cy), break by rel.precision 1E-4 or if divergent",ix,iy);
        iy += 20;
        g.drawString("JULIAset: Starts iteration at every Point with X=X0; Y=Y0; P=P0, T=T0",ix,iy); iy += 15;
        g.drawString("with Cx = constant, Cy = constant, Cp = Cx, Ct = Cy for the whole picture",ix,iy); 
        iy += 15;
        g.drawString("Koordinates of picture:(X0, Y0), break by rel.precision 1E-4 or if divergent",ix,iy);
        g.setColor(Color.blue);
        g.setFont(df1);
        iy += 30;
        g.drawString("JAVA-Code for colors of the 9 pictures:", ix, iy);
        g.setFont(df3);
        g.setColor(Color.black);
        iy += 20;
        g.drawString("r = Math.sqrt(x*x + y*y);",ix,iy);iy += 15;
        g.drawString("igr = 0;",ix,iy); iy += 15;
        g.drawString("switch (Pict) {",ix,iy); iy += 15;
        g.drawString("case 1: {igr = (int)(cFac * moduloI(numbIterat,(int)(256/cFac))); break; }",ix,iy); iy += 15;
        g.drawString("case 2: {igr = (int)(cFac * moduloI(numbIterat,4)); break; }",ix,iy); iy += 15;
        g.drawString("case 3: {igr = moduloI(numbIterat,255); break; }",ix,iy); iy += 15;
        g.drawString("case 4: {if (x < 0) igr=255;if (Math.abs(x) < 1) igr=0;",ix,iy); iy += 15;
        g.drawString("               if(Math.abs(x) > 1) igr=(int)(cFac*Math.log(Math.abs(x))-cadd); break; }",ix,iy); iy += 15;
        g.drawString("case 5: {if (y < 0) igr=255;if (Math.abs(y) < 1) igr=0;",ix,iy); iy += 15;
        g.drawString("               if (Math.abs(y) > 1) igr=(int)(cFac*Math.log(Math.abs(y))-cadd); break; }",ix,iy); iy += 15;
        g.drawString("case 6: {if (r < 0) igr=255;if (Math.abs(r) < 1) igr=0; ",ix,iy); iy += 15;
        g.drawString("               if (r > 1) igr=(int)(cFac*Math.log(r)-cadd); break; }",ix,iy); iy += 15;
        g.drawString("case 7: {if (x > 0) igr=0;if (x < 0) igr=64; if (x > 1) igr=(int)(cFac*Math.log(x)-cadd); break; }",ix,iy); iy += 15;
        g.drawString("case 8: {if (y > 0) igr=0;if (y < 0) igr=64; if (y > 1) igr=(int)(cFac*Math.log(y)-cadd); break; }",ix,iy); iy += 15;
        g.drawString("case 9: {if (r < 0) igr=255;if (r < 1) igr=(int)(cFac*r-cadd);",ix,iy); iy += 15;
        g.drawString("               if (r > 1) igr=0; break; }",ix,iy); 
        g.drawString("Author:  J. Sample, info@sample.example, ",300, 60);
        g.drawString("www.fractals.example/applets/",300, 75);
        g.drawString("(C) Example Soft 7/2001",300, 90);
  }

/* -------------------------------------------------------------- */
private void getTabSinus(int tabkind, int anz, int colTab[], int colTab1[], int colTab2[])
{
        // Fills entries 0 to anz of the three channel tables from a wave or sawtooth chosen by
        // tabkind; the tables need anz+1 slots, and paint passes 255. The cases differ in which
        // channel gets which wave and frequency.
        int i;
        int imax = anz; /* 255 */;
        // imittel is 127 for anz 255: a term imittel*(1+wave) spans 0 to 254, and imax minus that
        // term spans 1 to 255.
        int imittel = imax/2;
        double imax1 = imax;

        switch(tabkind)
        {
           case 1 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              // At i = 0, cos 0 = 1 gives 255 - 254 = 1 for red, and sin 0 = 0 gives 255 - 127 =
              // 128 for blue.
              colTab[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab1[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 2.0))));
              colTab2[i] = grenz(imax-(int)((imittel) * (1 + Math.sin(ZPI*i/imax1))));

              }
              return;
           }
           case 2 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab2[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 2.0))));
              colTab1[i] = grenz(imax-(int)((imittel) * (1 + Math.sin(ZPI*i/imax1))));
              }
              return;
           } 
           case 3 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab1[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab2[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 2.0))));
              colTab[i] = grenz(imax-(int)((imittel) * (1 + Math.sin(ZPI*i/imax1))));
              }
              return;
           }
           case 4 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab2[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab1[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 2.0))));
              colTab[i] = grenz(imax-(int)((imittel) * (1 + Math.sin(ZPI*i/imax1))));
              }
              return;
           }
           // -----------------------------
           case 5 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz((int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 2.0))));
              colTab1[i] = grenz((int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab2[i] = grenz((int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 3.5))));
              }
              return;
           }
           // -------------------------------
           case 6 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab1[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab[i] = grenz(imax-(int)((imittel) * (1 + Math.sin(ZPI*i/imax1 * 3.7))));
              colTab2[i] = grenz((int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 1.7))));

              }
              return;
           }
           // -------------------------------
           case 7 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              // Red follows a half-period cosine from 254 down to 0 while green makes a full
              // cycle; blue stays 0.
              colTab[i] = grenz((int) (imittel * (1 + Math.cos(PI*i/imax1))));
              colTab1[i] = grenz((int) (imittel * (1 + Math.cos(ZPI*i/imax1))));
              colTab2[i] = 0;

               }
              return;
           }
           // -------------------------------
           case 8 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab1[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab2[i] = grenz(imax-(int)((imittel) * (1 + Math.sin(ZPI*i/imax1 * 3.7))));
              colTab[i] = grenz((int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 1.7))));

              }
              return;
           }
           // -------------------------------
           case 9 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 4.0))));
              colTab2[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 6.0))));
              // Subtracting from imax inverts this sine channel so that it spans 1 to 255.
              colTab1[i] = imax - grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1))));

              }
              return;
           }
           // -------------------------------
           case 10 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 6.0))));
              colTab2[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 5.0))));
              colTab1[i] = imax - grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1))));

              }
              return;
           }
           // -------------------------------
           case 11 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab1[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 4.0))));
              colTab2[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 6.0))));
              colTab[i] = imax - grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1))));

              }
              return;
           }
           // -------------------------------
           case 12 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 4.0))));
              colTab1[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 6.0))));
              colTab2[i] = grenz(imax - (int)(imittel * (1 + Math.sin(ZPI*i/imax1))));

              }
              return;
           }
           // -------------------------------
           case 13 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab1[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 6.0))));
              colTab[i] = grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1 * 5.0))));
              colTab2[i] = imax - grenz((int) (imittel * (1 + Math.sin(ZPI*i/imax1))));

              }
              return;
           }
           // -------------------------------
           case 16 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab2[i] = grenz(imax-(int)((imittel) * (1 + Math.cos(ZPI*i/imax1))));
              colTab[i] = grenz(imax-(int)((imittel) * (1 + Math.sin(ZPI*i/imax1 * 3.7))));
              colTab1[i] = grenz((int)((imittel) * (1 + Math.cos(ZPI*i/imax1 * 1.7))));

              }
              return;
           }
           // -------------------------------
           case 17 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              // Sawtooth: 4*(i mod 64) rises from 0 to 252 four times across the table.
              colTab2[i] = grenz(4 *(moduloI(i,64)));
              colTab1[i] = i;
              if (i < 128 ) {
                    colTab[i] = grenz(imax-i);
              }
              else
              {
                  colTab[i] = i;
              }

              }
              return;
           }
           // -------------------------------
           case 18 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab1[i] = grenz(2 * (moduloI(i,128)));
              colTab2[i] = imax-i;

              colTab[i] = grenz(imax-(moduloI(i,64)));

              }
              return;
           }
           // -------------------------------
           case 19 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz(2 * (moduloI(i,128)));
              colTab1[i] = imax-i;
              colTab2[i] = grenz(imax-(moduloI(i,64)));
              }
              return;
           }
           // -------------------------------
           case 20 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz(4 * (moduloI(i,64)));
              colTab1[i] = i;
              if (i < 128) {
                     colTab2[i] = grenz(imax-i);
              }
              else
              {
                  colTab2[i] = i;
              }
              }
              return;
           }
           // -------------------------------
           case 21 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab[i] = grenz(4 * (moduloI(i,64)));
              colTab2[i] = i;
              if (i < 128 ) {
                     colTab1[i] = grenz(imax-2*i);
              }
              else
              {
                  colTab1[i] = grenz(2*i);
              }
              }
              return;
           }
           // -------------------------------
           case 22 :
           {
              for (i = 0; i < imax + 1; i++ )
              {
              colTab2[i] = grenz(4 * (moduloI(i,64)));
              colTab1[i] = i;
              if (i < 128 ) {
                     colTab[i] = grenz(imax-2*i);
              }
              else
              {
                  colTab[i] = grenz(2*i);
              }
              }
              return;
           }
           // -------------------------------
           default :
           {
            // Grey ramp shared by all three channels, from 254 at index 0 down to 0 at anz;
            // reached for any tabkind without its own case.
            for (i = 0; i < imax + 1; i++ )
            {
              colTab[i] = grenz((int) (imittel * (1 + Math.cos(PI*i/imax1))));
              colTab1[i] = grenz((int) (imittel * (1 + Math.cos(PI*i/imax1))));
              colTab2[i] = grenz((int) (imittel * (1 + Math.cos(PI*i/imax1))));
            }
            return;
           }
      }
}

/* ------------------------------------------------- */

private void getTabIdeal(int cset,int imaxp, int colTab[], int colTab1[], int colTab2[])
{
   
        // Builds a palette by linear blending between base colors: cset 0 uses 10 base colors, any
        // other value uses 8. The base colors are rotated to start at index cset mod 8, and each
        // one is followed by icountp-1 stepped entries toward the next, with the last blending
        // back to the first. The rest of the table repeats the final entry.
        int imax = imaxp;
        int cyc[] = new int[25];
        int cyc1[] = new int[25];
        int cyc2[] = new int[25];

        int i, icol, icol1, icol2, istp, istp1, istp2, i1, ic, ic1, imaxcol, icolset;

        switch (cset) {
          case 0 : {
             cyc[1] = 255;   cyc[2] = 0;     cyc[3] = 0;     cyc[4] = 255;    cyc[5] = 255;
             cyc1[1] =255;   cyc1[2] = 0;    cyc1[3] = 255; cyc1[4] = 0;    cyc1[5] = 255;
             cyc2[1] = 255;  cyc2[2] = 255; cyc2[3] = 0;    cyc2[4] = 0;    cyc2[5] = 0;
             cyc[6] = 0; cyc[7] = 0; cyc[8] = 0; cyc[9] = 255; cyc[10] = 255;
             cyc1[6] = 0; cyc1[7] = 255; cyc1[8] = 128; cyc1[9] = 255; cyc1[10] = 0;
             cyc2[6] = 0; cyc2[7] = 255; cyc2[8] = 0;   cyc2[9] = 128; cyc2[10] = 255; 
             imaxcol = 10;
             break;
          }
          case 1 : {
            cyc[1] = 0; cyc[2] = 255; cyc[3] = 0; cyc[4] = 0; cyc[5] = 255;
            cyc1[1] = 255; cyc1[2] = 0; cyc1[3] = 255; cyc1[4] = 0; cyc1[5] = 255;
            cyc2[1] = 255; cyc2[2] = 0; cyc2[3] = 0; cyc2[4] = 160; cyc2[5] = 0;
            cyc[6] = 0; cyc[7] = 255; cyc[8] = 255;
            cyc1[6] = 0; cyc1[7] = 128; cyc1[8] = 255;
            cyc2[6] = 0; cyc2[7] = 255; cyc2[8] = 255;
            imaxcol = 8;
            break;            
          }
          default : {
            cyc[1] = 0; cyc[2] = 255; cyc[3] = 0; cyc[4] = 0; cyc[5] = 255;
            cyc1[1] = 255; cyc1[2] = 0; cyc1[3] = 255; cyc1[4] = 0; cyc1[5] = 255;
            cyc2[1] = 255; cyc2[2] = 0; cyc2[3] = 0; cyc2[4] = 160; cyc2[5] = 0;
            cyc[6] = 0; cyc[7] = 255; cyc[8] = 255;
            cyc1[6] = 0; cyc1[7] = 128; cyc1[8] = 255;
            cyc2[6] = 0; cyc2[7] = 255; cyc2[8] = 255;
            imaxcol = 8;
         }
          
       }

        int ir[] = new int[imaxcol];
        int ir1[] = new int[imaxcol];
        int ir2[] = new int[imaxcol];
        // number of table entries per color step
        int icountp = imaxp/imaxcol;
        // Copies the 1-based base colors into 0-based ir arrays so they can be rotated back into
        // cyc.
        for(i = 0; i < imaxcol; i++ ) {
            ir[i] = cyc[i+1];
            ir1[i] = cyc1[i+1];
            ir2[i] = cyc2[i+1];
        }
        // rotate the base colors by icolset
        icolset = moduloI(cset,8);
        i1 = - 1;
        for(ic = 0; ic < imaxcol; ic++ ) {
           i1 = i1+1;
           // Wraps the read index, so cyc[ic] = ir[(ic + icolset) mod imaxcol]; cset 1 starts from
           // the second base color.
           if(i1+icolset == imaxcol ) i1 = -icolset;
           cyc[ic] = ir[i1+icolset];
           cyc1[ic] = ir1[i1+icolset];
           cyc2[ic] = ir2[i1+icolset];
         }

        // interpolate linearly between neighbouring base colors
        ic1 = -1;
        for(ic = 0; ic < imaxcol; ic++ ) {
           int inext = ic;
           // The last base color blends back toward the first.
           if(ic == imaxcol-1) inext = -1;
           icol = cyc[ic];
           icol1 = cyc1[ic];
           icol2 = cyc2[ic];
           // Integer division truncates the step: going from 255 to 0 over 25 entries gives -10,
           // so red runs 255, 245, ..., 15 before the next base color 0.
           istp = (cyc[inext+1]-icol)/icountp;
           istp1 = (cyc1[inext+1]-icol1)/icountp;
           istp2 = (cyc2[inext+1]-icol2)/icountp;
           ic1 = ic1+1;
           colTab[ic1] = cyc[ic];
           colTab1[ic1] = cyc1[ic];
           colTab2[ic1] = cyc2[ic];
           for (i = 1; i < icountp; i++ )
           {
                 // The guard stops ic1 from going past imax.
                 if (ic1 < imax + 1) ic1 = ic1 + 1;
                 colTab[ic1] = grenz((colTab[ic1-1] + istp));
                 colTab1[ic1] = grenz((colTab1[ic1-1] + istp1));
                 colTab2[ic1] = grenz((colTab2[ic1-1] + istp2));
           }
        }
        // Fills the tail: 10 colors times 25 entries end at index 249, and 8 colors times 31
        // entries end at 247; this copy extends the last entry up to imax.
        if (ic1 < imax + 1) {
                     for (i = ic1; i < imax; i++ ) {
                            ic1 = ic1+1;
                            colTab[ic1] = colTab[ic1-1];
                            colTab1[ic1] = colTab1[ic1-1];
                            colTab2[ic1] = colTab2[ic1-1];
                     }
        }
}
// ---------------------------------------
private void getTabKontrast(int idtp,int imax, int colTab[], int colTab1[], int colTab2[])
{
      // Cycles through 14 fixed colors one table entry at a time without blending, starting at
      // index idtp mod 14; each time the list wraps, 3 is added to every channel before clamping.
      int ic, ic1, ic3, icolset;
      int cyc[] = {255,128,255,255,0,255,0,0,255,128,0,255,0,250};
      int cyc1[] = {0,255,0,255,0,255,0,255,128,255,128,255,0,250};
      int cyc2[] = {255,255,0,0,255,255,0,0,0,255,0,128,255,250};

      icolset = moduloI(idtp,14);
      ic = -1; ic3 = 0;
      for (ic1 = 0; ic1 < imax + 1; ic1++ )
      {
            // Example with idtp 1: entries 0 to 12 take colors 1 to 13, and entry 13 takes color 0
            // plus 3, so its red of 258 clamps to 255 and its green becomes 3.
            if (ic+icolset == cyc.length-1) {ic = -icolset-1; ic3+=3;}
            ic = ic+1;
            colTab[ic1] = grenz(cyc[ic+icolset]+ic3);
            colTab1[ic1] = grenz(cyc1[ic+icolset]+ic3);
            colTab2[ic1] = grenz(cyc2[ic+icolset]+ic3);
      }
}
// ---------------------------------------------
private void getPresentModus(int shift, int iend, int colTab[], int colTab1[], int colTab2[])
{
        // Rotates the three tables left, so entry ii afterwards holds old entry (ii + shiftc) mod
        // (iend+1), where shiftc is shift mod iend. With colshift 1, old entry 1 moves to 0 and
        // old entry 0 moves to the end. Copies are taken first so that the rotation reads
        // unmodified values.
        int j1[] = new int[iend+1];
        int j2[] = new int[iend+1];
        int j3[] = new int[iend+1];
        int ii, ic, shiftc;

        ic = -1;
        shiftc = moduloI(shift,iend);
        for (ii = 0; ii < iend + 1; ii++ )
        {
              j1[ii] = colTab[ii];
              j2[ii] = colTab1[ii];
              j3[ii] = colTab2[ii];
        }

        for (ii = 0; ii < iend + 1; ii++ )
        {
              if (ic + shiftc == iend) {ic = -shiftc-1; }
              ic = ic+1;
              colTab[ii] = j1[ic+shiftc];
              colTab1[ii] = j2[ic+shiftc];
              colTab2[ii] = j3[ic+shiftc];
        }

}
// ---------------------------------------
private int moduloI(int value, int modulus)  {
          // value/modulus is already integer division truncating toward zero, so rint changes
          // nothing and the result equals value % modulus, with the sign of value: moduloI(-7, 4)
          // is -3 and moduloI(70, 64) is 6. A modulus of 0 throws ArithmeticException.
          return(value - modulus*(int)(Math.rint(value/modulus)));
      }
//  ---------------------------

}
