/*
 * Builds two lookup tables of raw audio resource ids, both filled once when the class is first
 * initialized and shared by every caller afterwards. letteraudios maps each integer from 1 to 100
 * to the raw resource whose name spells that number, and greetUtil maps 1 to 5 to a short set of
 * raw resources. Callers pass an integer key and get a resource id to play. A key outside the
 * filled range gives null from HashMap.get, so unboxing the result into an int would throw.
 */
package com.torvoto.android.hundredchart;

import java.util.HashMap;

public class AlphabetsUtil 
{
	/**
	 * Keyed by the number itself (1 is R.raw.one, 100 is R.raw.onehundred), so a caller needs no
	 * offset. The map is public, mutable and unsynchronized, so any put or remove elsewhere
	 * changes it for every caller.
	 */
	public  static final HashMap<Integer,Integer> letteraudios = new HashMap<Integer,Integer>();
	
    /**
     * Only keys 1 to 5 exist. Keys 1 to 4 hold the resources named brilliant, excellent, fantastic
     * and marvellous, and key 5 holds wrong1, so a caller choosing among the first four must keep
     * its range at 1 to 4 to avoid key 5.
     */
    public final static HashMap<Integer, Integer> greetUtil=new HashMap<Integer, Integer>();
	
    /**
     * Static blocks run once, in the order written, when the class is initialized, so both maps
     * are full before any outside code can read them.
     */
    static
	{
		// Each key from 1 to 100 gets exactly one entry. A repeated key would silently overwrite
		// an earlier resource, because HashMap.put replaces the value.
		letteraudios.put(1, R.raw.one);
		letteraudios.put(2, R.raw.two);
		letteraudios.put(3, R.raw.three);
		letteraudios.put(4, R.raw.four);
		letteraudios.put(5, R.raw.five);
		letteraudios.put(6, R.raw.six);
		letteraudios.put(7, R.raw.seven);
		letteraudios.put(8, R.raw.eight);
		letteraudios.put(9, R.raw.nine);
		letteraudios.put(10, R.raw.ten);
		letteraudios.put(11, R.raw.eleven);
		letteraudios.put(12, R.raw.twelve);
		letteraudios.put(13, R.raw.thirteen);
		letteraudios.put(14, R.raw.fourteen);
		letteraudios.put(15, R.raw.fifteen);
		letteraudios.put(16, R.raw.sixteen);
		letteraudios.put(17, R.raw.seventeen);
		letteraudios.put(18, R.raw.eighteen);
		letteraudios.put(19, R.raw.nineteen);
		letteraudios.put(20, R.raw.twenty);
		letteraudios.put(21, R.raw.twentyone);
		letteraudios.put(22, R.raw.twentytwo);
		letteraudios.put(23, R.raw.twentythree);
		letteraudios.put(24, R.raw.twentyfour);
		letteraudios.put(25, R.raw.twentyfive);
		letteraudios.put(26, R.raw.twentysix);
		letteraudios.put(27,R.raw.twentyseven);
		letteraudios.put(28, R.raw.twentyeight);
		letteraudios.put(29, R.raw.twentynine);
		letteraudios.put(30, R.raw.thirty);
		letteraudios.put(31, R.raw.thirtyone);
		letteraudios.put(32, R.raw.thirtytwo);
		letteraudios.put(33, R.raw.thirtythree);
		letteraudios.put(34, R.raw.thirtyfour);
		letteraudios.put(35, R.raw.thirtyfive);
		letteraudios.put(36, R.raw.thirtysix);
		letteraudios.put(37,R.raw.thirtyseven);
		letteraudios.put(38, R.raw.thirtyeight);
		letteraudios.put(39, R.raw.thirtynine);
		letteraudios.put(40, R.raw.forty);
		letteraudios.put(41, R.raw.fortyone);
		letteraudios.put(42, R.raw.fortytwo);
		letteraudios.put(43, R.raw.fortythree);
		letteraudios.put(44, R.raw.fortyfour);
		letteraudios.put(45, R.raw.fortyfive);
		letteraudios.put(46, R.raw.fortysix);
		letteraudios.put(47,R.raw.fortyseven);
		letteraudios.put(48, R.raw.fortyeight);
		letteraudios.put(49, R.raw.fortynine);
		letteraudios.put(50, R.raw.fifty);
		letteraudios.put(51, R.raw.fiftyone);
		letteraudios.put(52, R.raw.fiftytwo);
		letteraudios.put(53, R.raw.fiftythree);
		letteraudios.put(54, R.raw.fiftyfour);
		letteraudios.put(55, R.raw.fiftyfive);
		letteraudios.put(56, R.raw.fiftysix);
		letteraudios.put(57,R.raw.fiftyseven);
		letteraudios.put(58, R.raw.fiftyeight);
		letteraudios.put(59, R.raw.fiftynine);
		letteraudios.put(60, R.raw.sixty);
		letteraudios.put(61, R.raw.sixtyone);
		letteraudios.put(62, R.raw.sixtytwo);
		letteraudios.put(63, R.raw.sixtythree);
		letteraudios.put(64, R.raw.sixtyfour);
		letteraudios.put(65, R.raw.sixtyfive);
		letteraudios.put(66, R.raw.sixtysix);
		letteraudios.put(67,R.raw.sixtyseven);
		letteraudios.put(68, R.raw.sixtyeight);
		letteraudios.put(69, R.raw.sixtynine);
		letteraudios.put(70, R.raw.seventy);
		letteraudios.put(71, R.raw.seventyone);
		letteraudios.put(72, R.raw.seventytwo);
		letteraudios.put(73, R.raw.seventythree);
		letteraudios.put(74, R.raw.seventyfour);
		letteraudios.put(75, R.raw.seventyfive);
		letteraudios.put(76, R.raw.seventysix);
		letteraudios.put(77,R.raw.seventyseven);
		letteraudios.put(78, R.raw.seventyeight);
		letteraudios.put(79, R.raw.seventynine);
		letteraudios.put(80, R.raw.eighty);
		letteraudios.put(81, R.raw.eightyone);
		letteraudios.put(82, R.raw.eightytwo);
		letteraudios.put(83, R.raw.eightythree);
		letteraudios.put(84, R.raw.eightyfour);
		letteraudios.put(85, R.raw.eightyfive);
		letteraudios.put(86, R.raw.eightysix);
		letteraudios.put(87,R.raw.eightyseven);
		letteraudios.put(88, R.raw.eightyeight);
		letteraudios.put(89, R.raw.eightynine);
		letteraudios.put(90, R.raw.ninety);
		letteraudios.put(91, R.raw.ninetyone);
		letteraudios.put(92, R.raw.ninetytwo);
		letteraudios.put(93, R.raw.ninetythree);
		letteraudios.put(94, R.raw.ninetyfour);
		letteraudios.put(95, R.raw.ninetyfive);
		letteraudios.put(96, R.raw.ninetysix);
		letteraudios.put(97,R.raw.ninetyseven);
		letteraudios.put(98, R.raw.ninetyeight);
		letteraudios.put(99, R.raw.ninetynine);
		letteraudios.put(100, R.raw.onehundred);

	}
    /**
     * Runs after the block above, but neither map depends on the other, so the order between the
     * two blocks does not matter.
     */
    static
	{
    	greetUtil.put(1, R.raw.brilliant);
    	greetUtil.put(2, R.raw.excellent);
    	greetUtil.put(3, R.raw.fantastic);
    	greetUtil.put(4, R.raw.marvellous);
    	greetUtil.put(5, R.raw.wrong1);

	}
	
	
}
