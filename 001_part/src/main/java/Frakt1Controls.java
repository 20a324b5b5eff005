/*
 * Builds an AWT side panel of text fields, choices, buttons and a checkbox that edits fractal
 * parameters held as a ten-element double array and a ten-element int array. The constructor fills
 * the widgets from those arrays, getParams reads the widgets back into arrays, and setParams
 * writes arrays into the widgets, all with the same index layout. Most button and checkbox events
 * read the widgets and hand both arrays, the action code mod and the shared co value to the
 * Frakt1Panel. Most of them then read the panel's values back to refresh the widgets.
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

class Frakt1Controls extends Panel
  implements ActionListener, ItemListener{	
	/**
	 * Panel that every event handler sends parameters to and reads them back from; it is set once
	 * in the constructor.
	 */
	Frakt1Panel bpanel;
	
	TextField tbrx, tbry, tvsx, tvsy, tpar,
		tCCx, tCCy, tianzmax, tmaxabs, tfac, tfmin;
	Choice choice1, choice2, choice3, choice4, choice5;
	Button button1, button2, button3, button4, button5, button6,
		button7, button8;	
	Checkbox box;	
	/**
	 * mod keeps the code of the last action between events, because button4 reuses it. co starts
	 * at 2, matching the unchecked box, and the checkbox toggles it between 1 and 2.
	 */
	int mod, co = 2;
	/**
	 * Expects indices 0-3 and 6-8 of a and 0-8 of b. px in b[2] is one-based, so px 5 selects
	 * index 4, "160x160", while px 0 or above 10 makes select throw.
	 */
	public Frakt1Controls(Frakt1Panel bpanel, double[] a, int[] b){
		double brx=a[0], bry=a[1], vsx=a[2], vsy=a[3],
		par=a[6], CCx=a[7], CCy=a[8];
		int ianzmax=b[0], maxabs=b[1], px=b[2], cTab=b[3],
		cTabShift=b[4], sel_pict=b[5], zoom=b[6], ifac=b[7],
		ifmin=b[8];
			
		this.bpanel = bpanel;

		// Components fill a two-column grid in add order, with each pair of adds forming one row.
		// Inserting or removing a single component therefore shifts every later label and widget
		// into the other column.
		setLayout(new GridLayout(28, 2, 3, 3));

		button1 = new Button( "all colTab" );
		button2 = new Button( "next colTab" );
		button3 = new Button( "calculate" );
		button4 = new Button( "mouseMidPoint" );
		button5 = new Button( "back" );
		button6 = new Button( "diag.Reflection" );
		button7 = new Button( "Mid/Mouse to C" );
		button8 = new Button( "JULIAcalculate" );
		
		button1.addActionListener( this );
		button2.addActionListener( this );
		button3.addActionListener( this );
		button4.addActionListener( this );
		button5.addActionListener( this );
		button6.addActionListener( this );
		button7.addActionListener( this );
		button8.addActionListener( this );
		box = new Checkbox("cTabShift 'on'", false);
		box.addItemListener(this);
		
		setBackground(Color.lightGray);

		add(new Label("* Fraktal1 *", Label.RIGHT));
		add(new Label("Apfelmännchen", Label.LEFT));
		
		add(new Label("width X:", Label.RIGHT));
		add(new Label("height Y:", Label.LEFT));
		add( tbrx = new TextField(Double.toString(brx), 10));
		add( tbry = new TextField(Double.toString(bry), 10));

		add(new Label("Point of", Label.RIGHT));
		add(new Label("middle (4-dim):", Label.LEFT));
		add( tvsx = new TextField(Double.toString(vsx), 10));
		add( tvsy = new TextField(Double.toString(vsy), 10));

		add(new Label("connectParam:", Label.RIGHT));
		add( tpar = new TextField(Double.toString(par), 10));
		
		add(new Label("break by:", Label.RIGHT));
		add(new Label(" ", Label.RIGHT));

		add(new Label("max.iterations:", Label.RIGHT));
		add( tianzmax = new TextField(Integer.toString(ianzmax), 10));
		add(new Label("max(X+Y):", Label.RIGHT));
		add( tmaxabs = new TextField(Integer.toString(maxabs), 10));
		add(new Label(" ", Label.RIGHT));
		add(new Label(" ", Label.RIGHT));
		
		add(new Label("select Picture:", Label.RIGHT));
		add( choice4 = new Choice());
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
		// sel_pict is a plain index: 0 selects "all 9", and 1 to 9 select single pictures.
		choice4.select(sel_pict);
		
		add(new Label("Dim (Pixel):", Label.RIGHT));
		add( choice1 = new Choice());
		choice1.addItem( "32x32" );
		choice1.addItem( "64x64" );
		choice1.addItem( "96x96" );
		choice1.addItem( "128x128" );
		choice1.addItem( "160x160" );
		choice1.addItem( "192x192" );
		// Entries are not in size order after 192x192, so the stored value is an index plus one,
		// not a pixel size.
		choice1.addItem( "600x600" );
		choice1.addItem( "400x400" );
		choice1.addItem( "200x200" );
		choice1.addItem( "100x100" );
		choice1.select( px-1 );

		add(new Label("zoom:", Label.RIGHT));
		add( choice5 = new Choice());
		choice5.addItem( "NO" );
		choice5.addItem( "1/10" );
		choice5.addItem( "1/4" );
		choice5.addItem( "1/2" );
		choice5.addItem( "3/4" );
		choice5.addItem( "7/8" );
		choice5.addItem( "15/16" );
		choice5.addItem( "31/32" );
		choice5.addItem( " *4" );
		choice5.addItem( " *10" );
		choice5.addItem( " *100" );
		// zoom is the item index, with 0 meaning "NO"; the fraction or factor text is never parsed
		// here.
		choice5.select( zoom );
	
		add(new Label("last 20 pictures:", Label.RIGHT));
		add( button5 );
		add( button4 );
		add( button3 );

		add(new Label("OR: Cx and Cy", Label.RIGHT));
		add(new Label("for JULIA-Set", Label.LEFT));
		add( tCCx = new TextField(Double.toString(CCx), 10));
		add( tCCy = new TextField(Double.toString(CCy), 10));
		add( button7 );
		add( button8 );
		
		add(new Label("colorFactor:", Label.RIGHT));
		add( tfac = new TextField(Integer.toString(ifac), 10));
		add(new Label("colorAdd", Label.RIGHT));
		add( tfmin = new TextField(Integer.toString(ifmin), 10));
		add(new Label("colorTab:", Label.RIGHT));
		add( choice2 = new Choice());
		choice2.addItem( "0" );
		choice2.addItem( "1" );
		choice2.addItem( "2" );
		choice2.addItem( "3" );
		choice2.addItem( "4" );
		choice2.addItem( "5" );
		choice2.addItem( "6" );
		choice2.addItem( "7" );
		choice2.addItem( "8" );
		choice2.addItem( "9" );
		choice2.addItem( "10" );
		choice2.addItem( "11" );
		choice2.addItem( "12" );
		choice2.addItem( "13" );
		choice2.addItem( "14" );
		choice2.addItem( "15" );
		choice2.addItem( "16" );
		choice2.addItem( "17" );
		choice2.addItem( "18" );
		choice2.addItem( "19" );
		choice2.addItem( "20" );
		choice2.addItem( "21" );
		choice2.addItem( "22" );
		choice2.addItem( "23" );
		choice2.addItem( "24" );
		choice2.select(cTab);

		add(new Label("colTabShift:", Label.RIGHT));
		add( choice3 = new Choice());
		choice3.addItem(  "0" );
		choice3.addItem(  "1" );
		choice3.addItem(  "2" );
		choice3.addItem(  "4" );
		choice3.addItem(  "8" );
		choice3.addItem(  "16" );
		choice3.addItem(  "32" );
		choice3.addItem(  "64" );
		choice3.addItem(  "96" );
		choice3.addItem(  "128" );
		choice3.addItem(  "160" );
		choice3.addItem(  "192" );
		choice3.addItem(  "224" );
		// cTabShift is an index into this list, so index 6, the Fraktal1 default, stands for the
		// item "32", not the number 6.
		choice3.select(cTabShift);
		
		add(new Label(" ", Label.RIGHT));
		add( box );
		add( button1 );
		add( button2 );

		add(new Label(" ", Label.RIGHT));
		add( button6 );
		
		add(new Label(" ", Label.RIGHT));
		add(new Label(" ", Label.RIGHT));
		add(new Label(" ", Label.RIGHT));
		add(new Label(" ", Label.RIGHT));
		add(new Label("www . fraktal-demo", Label.RIGHT));
		add(new Label(".example / applets /", Label.LEFT));
	}
	/**
	 * Overwrites a[0..9] and b[0..8] and leaves b[9] untouched; a[4], a[5] and a[9] are always set
	 * to 0. Text that is not a valid number throws NumberFormatException partway through, after
	 * the earlier entries have already been written.
	 */
	public void getParams( double[] a, int[] b){
		
		a[0]= Double.valueOf( tbrx.getText()).doubleValue();
		a[1]= Double.valueOf( tbry.getText()).doubleValue();
		a[2]= Double.valueOf( tvsx.getText()).doubleValue();
		a[3]= Double.valueOf( tvsy.getText()).doubleValue();
		a[4]= 0;
		a[5]= 0;
		a[6]= Double.valueOf( tpar.getText()).doubleValue();
		a[7]= Double.valueOf( tCCx.getText()).doubleValue();
		a[8]= Double.valueOf( tCCy.getText()).doubleValue();
		a[9]= 0;

		b[0]= Integer.parseInt( tianzmax.getText());
		b[1]= Integer.parseInt( tmaxabs.getText());
		// Adds one so that b[2] matches the one-based form the constructor and setParams expect.
		b[2]= choice1.getSelectedIndex()+1;
		b[3]= choice2.getSelectedIndex();
		b[4]= choice3.getSelectedIndex();
		b[5]= choice4.getSelectedIndex();
		b[6]= choice5.getSelectedIndex();
		b[7]= Integer.parseInt( tfac.getText());
		b[8]= Integer.parseInt( tfmin.getText());
	}
	/**
	 * Inverse of getParams for the fields it covers; a[4], a[5], a[9] and b[9] are ignored. An
	 * index outside a Choice's item range makes select throw IllegalArgumentException.
	 */
	public void setParams( double[] a, int[] b){
		
		 tbrx.setText( Double.toString(a[0]));
		 tbry.setText( Double.toString(a[1]));
		 tvsx.setText( Double.toString(a[2]));
		 tvsy.setText( Double.toString(a[3]));
		 tpar.setText( Double.toString(a[6]));
		 tCCx.setText( Double.toString(a[7]));
		 tCCy.setText( Double.toString(a[8]));

		 tianzmax.setText( Integer.toString(b[0]));
		 tmaxabs.setText( Integer.toString(b[1]));
		 choice1.select( b[2]-1 ); 
		 choice2.select( b[3] );
		 choice3.select( b[4] );
		 choice4.select( b[5] );
		 choice5.select( b[6] );
		 tfac.setText( Integer.toString(b[7]));
		 tfmin.setText( Integer.toString(b[8]));
	}
	public void actionPerformed( ActionEvent ae ){
		// Fresh zeroed arrays are made for each event, so only mod and co carry over between
		// actions.
		int[] b =  new int[10];
		double[] a =  new double[10];

		// Buttons 1, 2, 3 and 8 share one pattern: set mod, send the current widget values, then
		// read the panel's values back and show them. Their mod codes are 1, 2, 4 and 14.
		if(ae.getSource() == button1 ){
			mod=1;
			getParams(a, b);
			bpanel.setFraktParams(a, b, mod, co);
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
			return;}
		if(ae.getSource() == button2 ){
			mod=2;
			getParams(a, b);
			bpanel.setFraktParams(a, b, mod, co);
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
			return;}
		// Diagonal reflection only sends and does not refresh the widgets. mod stays 12, so a
		// following button4 press is skipped.
		if(ae.getSource() == button6 ){
			mod=12;
			getParams(a, b);
			bpanel.setFraktParams(a, b, mod, co);
			return;}
		if(ae.getSource() == button3 ){
			mod=4;
			getParams(a, b);
			bpanel.setFraktParams(a, b, mod, co);
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
			return;}
		if(ae.getSource() == button8 ){
			mod=14;
			getParams(a, b);
			bpanel.setFraktParams(a, b, mod, co);
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
			return;}
		// Reads with whatever mod the previous action left, so its effect depends on which button
		// was pressed last.
		if(ae.getSource() == button4 ){
			if( mod == 12 )return; // ignored right after a diagonal reflection
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
			return;}
		// Reads only, with code 114. The widgets are not sent first, so edits typed into the
		// fields are overwritten by setParams.
		if(ae.getSource() == button7 ){
			mod=114; 
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
			return;}
		// Order matters here: setPictParams runs before the read, the read result is shown, and
		// then the same arrays are sent back with code 15.
		if(ae.getSource() == button5 ){
			mod=15;
			bpanel.setPictParams();
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
			mod=15;
			bpanel.setFraktParams(a, b, mod, co);
			return;}
	}
	/**
	 * Any state change of the box flips co; a value other than 1 or 2 would stay as it is. mod
	 * becomes 0, and the full send-and-read cycle runs with the new co.
	 */
	public void itemStateChanged( ItemEvent ie ){
		int[] b =  new int[10];
		double[] a =  new double[10];
		if(ie.getSource() == box ){
			switch (co) {
				case 1: co=2; break;
				case 2: co=1; break;
			} 
			mod=0;
			getParams(a, b);
			bpanel.setFraktParams(a, b, mod, co);
			bpanel.getFraktParams(a, b, mod, co);
			setParams(a, b);
    }}
}
