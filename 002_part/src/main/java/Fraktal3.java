/*
 * Creates the fractal applet. It fills the shared 11-double and 10-int parameter arrays with
 * defaults, hands them to a new control column, and lays out the controls on the west side and the
 * drawing panel in the center. init stores the defaults only in the controls. start re-adds both
 * components, reads the values back from the controls, and passes them to the panel with mode 3
 * and colour flag 2. stop and destroy remove both components again.
 */
import java.applet.Applet;
import java.awt.BorderLayout;

public class Fraktal3 extends Applet 
{
  Frakt3Controls BControls;
  Frakt3Panel panel;

    public void init() 
     {
      double brx=10.0;
      double bry=10.0;
      double vsx=0.0;
      double vsy=0.0;
      double par=10.0;
      double CCx=0.053125;
      double CCy=-0.053125;
      double clbrx=0.0;
     
      int ianzmax=100;
      int idim=5;
      int icolTab=5;
      // Holds the index into the shift list, so 6 selects a shift of 32.
      int icolShift=6;  // (Shift: 0,1,2,4,8,16,32,64,96,128,160,192,224)
      int izoom=0;
      int ipict=0;
      int icolorFactor=128;
      int icolorAdd=0;
      int nripict=3;
      double maxabs=1000000000.0;
      int ivals[]=new int[10];
      double dvals[]=new double[11];
      
      // The third and fourth midpoint coordinates copy the first two, so all four start at 0.
      double vsp=vsx;
      double vst=vsy;
 
      dvals[0]=brx;
      dvals[1]=bry; 
      dvals[2]=vsx;
      dvals[3]=vsy;
      dvals[4]=vsp;
      dvals[5]=vst;
      dvals[6]=par;
      dvals[7]=CCx;
      dvals[8]=CCy;
      dvals[9]=clbrx;
      dvals[10]=maxabs;
      
      ivals[0]=ianzmax;
      ivals[1]=0;
      ivals[2]=idim;
      ivals[3]=icolTab;
      ivals[4]=icolShift;
      ivals[5]=ipict;
      ivals[6]=izoom;
      ivals[7]=icolorFactor;
      ivals[8]=icolorAdd;
      ivals[9]=nripict;
      
      panel = new Frakt3Panel();
      setLayout(new BorderLayout());
      // Only the controls receive the default arrays here. The panel first gets values in start,
      // through getParams.
      BControls= new Frakt3Controls(panel,dvals,ivals);
      add("West", BControls);
      add("Center", panel );
    
     }
    public void stop() 
    {
    remove(BControls); 
    remove(panel); 
    }
 
    public void destroy() 
    {
    remove(BControls); 
    remove(panel);
    }
    
    public void start() 
    {
     int ivals[]=new int[10];
     double dvals[]=new double[11];
     // Re-adding to the same container moves each component back into place. This restores the
     // layout after a stop has removed them.
     add("West", BControls);
     add("Center", panel );
     validate();
     BControls.getParams(dvals,ivals);
     // Uses mode 3 and colour flag 2, the same starting value as the controls' co field.
     panel.setFraktParams(dvals,ivals,3,2);
    }
    public String getAppletInfo() 
    {
      return "Fraktal3 von Erika Beispiel, info@author-site.example, http://www.author-site.example";
    }
}
