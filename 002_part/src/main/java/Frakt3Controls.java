/*
 * Builds the left-hand AWT control column of the fractal applet and moves settings between its
 * fields and the drawing panel. Its settings travel as a double array of 11 and an int array of
 * 10, with fixed slots: getParams reads the widgets into them, setParams writes them back, and the
 * constructor fills the widgets from them. Every button or checkbox event picks a mode number in
 * mod. It then sends the arrays to the panel with setFraktParams, reads them back with
 * getFraktParams, or both. The co field is the colour-shift flag, and every call to the panel
 * passes it.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Listens to its own buttons and checkbox. Both handlers build fresh arrays on each event, so
 * slots that getParams does not fill (ivals[9]) reach the panel as 0.
 */
class Frakt3Controls extends Panel implements ActionListener,ItemListener
  {
    Frakt3Panel bpanel;
    TextField tbrx,tbry,tvsx,tvsy,tvsp,tvst,tpar,tCCx,tCCy,tmaxabs,tianzmax,tfac,tfmin;
    Choice choice1,choice2,choice3,choice4,choice5;
    Button button1,button2,button3,button4,button5,button6,button7,button8;
    Checkbox box;
    /**
     * Last mode sent to the panel. It starts at 0 and persists between events, so button4 reuses
     * whichever mode the previous action left here.
     */
    int mod;
    /**
     * Toggled between 2 and 1 by the checkbox. The initial 2 pairs with the box starting
     * unchecked.
     */
    int co=2;
    
    /**
     * Reads dvals[0..8], dvals[10] and ivals[0], ivals[2..8]. dvals[9], ivals[1] and ivals[9] are
     * ignored here.
     */
    public Frakt3Controls (Frakt3Panel p, double dvals[],  int ivals[])
    {
     double brx=dvals[0];
     double bry=dvals[1];
     double vsx=dvals[2];
     double vsy=dvals[3];
     double vsp=dvals[4];
     double vst=dvals[5];
     double par=dvals[6];
     double CCx=dvals[7];
     double CCy=dvals[8];
     double maxabs=dvals[10];
     int ianzmax=ivals[0];
     int idim=ivals[2];
     int icolTab=ivals[3];
     int icolShift=ivals[4];
     int izoom=ivals[6];
     int ipict=ivals[5];
     int icolorFactor=ivals[7];
     int icolorAdd=ivals[8];
     
     bpanel=p;
     // A 28-row, 2-column grid fills row by row in add order. The blank labels act as padding so
     // that each caption lands beside its field.
     setLayout(new GridLayout(28,2,3,3));
     button1=new Button("all colTab");
     button2=new Button("next colTab");
     button3=new Button("calculate");
     button4=new Button("mouseMidPoint");
     button5=new Button("back");
     button6=new Button("diag.Reflection");
     button7=new Button("Mid/Mouse to C");
     button8=new Button("JULIAcalculate");
     button1.addActionListener(this);
     button2.addActionListener(this);
     button3.addActionListener(this);
     button4.addActionListener(this);
     button5.addActionListener(this);
     button6.addActionListener(this);
     button7.addActionListener(this);
     button8.addActionListener(this);
     box=new Checkbox("cTabShift 'on'",false);
     box.addItemListener(this);
     setBackground(Color.lightGray);
     add(new Label("* Fraktal3 *", Label.RIGHT));
     add(new Label("STAR-ANGEL", Label.LEFT));     
     add(new Label("width X:", Label.RIGHT));     
     add(new Label("height Y:", Label.LEFT));     
     add(tbrx=new TextField(Double.toString(brx),10));
     add(tbry=new TextField(Double.toString(bry),10));
     add(new Label("Point of", Label.RIGHT));     
     add(new Label("middle (4-dim):", Label.LEFT));     
     add(tvsx=new TextField(Double.toString(vsx),10));
     add(tvsy=new TextField(Double.toString(vsy),10));
     add(tvsp=new TextField(Double.toString(vsp),10));
     add(tvst=new TextField(Double.toString(vst),10));
     add(new Label("connectParam:", Label.RIGHT));
     add(tpar=new TextField(Double.toString(par),10));
     add(new Label("break by:", Label.RIGHT));
     add(new Label(" ", Label.RIGHT));
     add(new Label("max.iterations:", Label.RIGHT));
     add(tianzmax=new TextField(Integer.toString(ianzmax),10));
     add(new Label("max(X+Y):", Label.RIGHT));
     add(tmaxabs=new TextField(Double.toString(maxabs),10));
     add(new Label(" ", Label.RIGHT));
     add(new Label(" ", Label.RIGHT));
     add(new Label("select Picture:",Label.RIGHT));
     add(choice4 =new Choice());
     choice4.addItem("all 9");
     choice4.addItem("1");
     choice4.addItem("2");
     choice4.addItem("3");
     choice4.addItem("4");
     choice4.addItem("5");
     choice4.addItem("6");
     choice4.addItem("7");
     choice4.addItem("8");
     choice4.addItem("9");
     // The index doubles as the picture number: 0 is "all 9" and 1 to 9 pick a single picture.
     choice4.select(ipict);
     add(new Label("Dim (Pixel):",Label.RIGHT));
     add(choice1 =new Choice());
     choice1.addItem("32x32");
     choice1.addItem("64x64");
     choice1.addItem("96x96");
     choice1.addItem("128x128");
     choice1.addItem("160x160");
     choice1.addItem("192x192");
     choice1.addItem("600x600");
     choice1.addItem("400x400");
     choice1.addItem("200x200");
     choice1.addItem("100x100");
     // idim is 1-based, so idim=5 selects index 4, "160x160". getParams adds the 1 back. An idim
     // of 0 would give select(-1), which Choice rejects.
     choice1.select(idim-1);
     add(new Label("zoom:",Label.RIGHT));
     add(choice5 =new Choice());
     choice5.addItem("NO");
     choice5.addItem("1/10");
     choice5.addItem("1/4");
     choice5.addItem("1/2");
     choice5.addItem("3/4");
     choice5.addItem("7/8");
     choice5.addItem("15/16");
     choice5.addItem("31/32");
     choice5.addItem(" *4");
     choice5.addItem(" *10");
     choice5.addItem(" *100");
     // Index 0 is "NO". Higher indices are the zoom factors in listed order.
     choice5.select(izoom);
     add(new Label("last 20 pictures:",Label.RIGHT));

     // add last 20 pictures
     add(button5);
     add(button4);
     add(button3);
     add(new Label("OR: Cx and Cy", Label.RIGHT));     
     add(new Label("for JULIA-Set", Label.LEFT));     
     add(tCCx=new TextField(Double.toString(CCx),10));
     add(tCCy=new TextField(Double.toString(CCy),10));
     add(button7);
     add(button8);
     add(new Label("colorFactor:", Label.RIGHT));
     add(tfac=new TextField(Integer.toString(icolorFactor),10));
     add(new Label("colorAdd", Label.RIGHT));
     add(tfmin=new TextField(Integer.toString(icolorAdd),10));
     add(new Label("colorTab:",Label.RIGHT));
     add(choice2=new Choice());
     choice2.addItem("0");choice2.addItem("1");choice2.addItem("2");
     choice2.addItem("3");choice2.addItem("4");choice2.addItem("5");
     choice2.addItem("6");choice2.addItem("7");choice2.addItem("8");
     choice2.addItem("9");choice2.addItem("10");choice2.addItem("11");
     choice2.addItem("12");choice2.addItem("13");choice2.addItem("14");
     choice2.addItem("15");choice2.addItem("16");choice2.addItem("17");
     choice2.addItem("18");choice2.addItem("19");choice2.addItem("20");
     choice2.addItem("21");choice2.addItem("22");choice2.addItem("23");
     choice2.addItem("24");
     // The entries run 0 to 24, so for this choice the index equals the table number.
     choice2.select(icolTab);
     add(new Label("colTabShift:",Label.RIGHT));
     add(choice3 =new Choice());
     choice3.addItem("0");choice3.addItem("1");choice3.addItem("2");
     choice3.addItem("4");
     choice3.addItem("8");
     choice3.addItem("16");
     choice3.addItem("32");
     choice3.addItem("64");
     choice3.addItem("96");
     choice3.addItem("128");
     choice3.addItem("160");choice3.addItem("192");choice3.addItem("224");
     // The stored value is the index, not the shift. For example, index 6 shows "32".
     choice3.select(icolShift);
     add(new Label(" ", Label.RIGHT));
     add(box);
     add(button1);
     add(button2);
     add(new Label(" ", Label.RIGHT));
     add(button6);
     add(new Label(" ", Label.RIGHT));
     add(new Label(" ", Label.RIGHT));     
     add(new Label("www . example-site", Label.RIGHT));     
     add(new Label(".example / applets /", Label.LEFT));  
   }

 /**
  * Fills the caller's arrays in place from the widgets. Text that is not a number makes
  * Double.valueOf or Integer.parseInt throw NumberFormatException, which leaves the arrays partly
  * written. The exception escapes to the event handler.
  */
 public void getParams(double dvals[], int ivals[])
  {
   dvals[0]=Double.valueOf(tbrx.getText()).doubleValue();
   dvals[1]=Double.valueOf(tbry.getText()).doubleValue();
   dvals[2]=Double.valueOf(tvsx.getText()).doubleValue();
   dvals[3]=Double.valueOf(tvsy.getText()).doubleValue();
   dvals[4]=Double.valueOf(tvsp.getText()).doubleValue();
   dvals[5]=Double.valueOf(tvst.getText()).doubleValue();
   dvals[6]=Double.valueOf(tpar.getText()).doubleValue();
   dvals[7]=Double.valueOf(tCCx.getText()).doubleValue();
   dvals[8]=Double.valueOf(tCCy.getText()).doubleValue();
   // Slots 9 and 1 are zeroed on every read, whatever the panel last held.
   dvals[9]=0.0;
   dvals[10]=Double.valueOf(tmaxabs.getText()).doubleValue();
   
   ivals[0]=Integer.parseInt(tianzmax.getText());
   ivals[1]=0;
   ivals[2]=choice1.getSelectedIndex()+1;
   ivals[3]=choice2.getSelectedIndex();
   ivals[4]=choice3.getSelectedIndex();
   ivals[5]=choice4.getSelectedIndex();
   ivals[6]=choice5.getSelectedIndex();
   ivals[7]=Integer.parseInt(tfac.getText());
   ivals[8]=Integer.parseInt(tfmin.getText());
  }
  
 /**
  * Does the reverse of getParams for the same slots. dvals[9], ivals[1] and ivals[9] are not
  * shown, so any values the panel returns in them are dropped.
  */
 public void setParams(double dvals[], int ivals[])
  {
   tbrx.setText(Double.toString(dvals[0]));
   tbry.setText(Double.toString(dvals[1]));
   tvsx.setText(Double.toString(dvals[2]));
   tvsy.setText(Double.toString(dvals[3]));
   tvsp.setText(Double.toString(dvals[4]));
   tvst.setText(Double.toString(dvals[5]));
   tpar.setText(Double.toString(dvals[6]));
   tCCx.setText(Double.toString(dvals[7]));
   tCCy.setText(Double.toString(dvals[8]));
   tmaxabs.setText(Double.toString(dvals[10]));
   
   tianzmax.setText(Integer.toString(ivals[0]));
   // Converts the 1-based dimension back to a 0-based index, matching the constructor.
   choice1.select(ivals[2]-1);
   choice2.select(ivals[3]);
   choice3.select(ivals[4]);
   choice4.select(ivals[5]);
   choice5.select(ivals[6]);
   tfac.setText(Integer.toString(ivals[7]));
   tfmin.setText(Integer.toString(ivals[8]));
  }


  public void actionPerformed(ActionEvent e) 
  {
    int[] ivals=new int[10];
    double[] dvals=new double[11];
    
    // The handlers below share one pattern. Read the widgets, send them to the panel with a mode,
    // read back the panel's possibly changed values, and show them.
    if (e.getSource()==button1) 
    { mod=1;
      getParams(dvals,ivals);
      bpanel.setFraktParams(dvals,ivals,mod,co);
      bpanel.getFraktParams(dvals,ivals,mod,co);
      setParams(dvals,ivals);
      return;
    }
    if (e.getSource()==button2) 
    { mod=2;
      getParams(dvals,ivals);
      bpanel.setFraktParams(dvals,ivals,mod,co);
      bpanel.getFraktParams(dvals,ivals,mod,co);
      setParams(dvals,ivals);
      return;
    }
    // Mode 12 only sends values and does not refresh the fields.
    if (e.getSource()==button6) 
    { mod=12;
      getParams(dvals,ivals);
      bpanel.setFraktParams(dvals,ivals,mod,co);
      return;
    }
     if (e.getSource()==button3) 
    { mod=4;
      getParams(dvals,ivals);
      bpanel.setFraktParams(dvals,ivals,mod,co);
      bpanel.getFraktParams(dvals,ivals,mod,co);
      setParams(dvals,ivals);
      return;
    }
    if (e.getSource()==button8) 
    { mod=14;
      getParams(dvals,ivals);
      bpanel.setFraktParams(dvals,ivals,mod,co);
      bpanel.getFraktParams(dvals,ivals,mod,co);
      setParams(dvals,ivals);
      return;
    }
    // Reads back without sending anything first. Right after a mode-12 send it does nothing, and
    // then mod stays 12.
    if (e.getSource()==button4) 
    { if (mod==12) return;
      bpanel.getFraktParams(dvals,ivals,mod,co);
      setParams(dvals,ivals);
      return;
    }
    // Mode 114 only pulls values from the panel into the fields. The current field contents are
    // not sent.
    if (e.getSource()==button7) 
    { mod=114;
      bpanel.getFraktParams(dvals,ivals,mod,co);
      setParams(dvals,ivals);
      return;
    }
    // Calls setPictParams on the panel, pulls its values into the fields, then sends those same
    // values back with mode 15. The second send happens only after the fields have been refreshed.
    if (e.getSource()==button5) 
    {  mod=15;
       bpanel.setPictParams();
       bpanel.getFraktParams(dvals,ivals,mod,co);
       setParams(dvals,ivals);
      mod=15;
      bpanel.setFraktParams(dvals,ivals,mod,co);
      return;
    }
  }
  
  public void itemStateChanged(ItemEvent e) 
  {int[] ivals=new int[10];
   double[] dvals=new double[11];
      if (e.getSource()==box)
      {
 	// Flips co between 1 and 2 on each checkbox change, whether it was checked or unchecked. The
 	// new co is then sent along with mode 0.
 	switch (co)
         {
	 case 1:
	   co = 2;
         break;
	 case 2:
	   co = 1;
         break;
         }
      mod=0;
      getParams(dvals,ivals);
      bpanel.setFraktParams(dvals,ivals,mod,co);
      bpanel.getFraktParams(dvals,ivals,mod,co);
      setParams(dvals,ivals);
      }
    }
}
