import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.FullCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class GameCanvas extends FullCanvas implements Runnable {
	private int stage;
	private int coin=1;
	private int life,power,hp,exp;
	private int enyCnt=0;
	private int  enyState,enyStateCnt;

	//eny img
	private Image bad2Img,bad3Img,bad4Img;

	/**
	 * sb is the sound switch; every sound helper returns early while it is false.
	 */
	private boolean sb=true;
	private int stageFlash=0;
	
	private boolean stageOk=false;
	
	private int bestCnt=0;
	
	private Sound[] sbb = new Sound[13];
	private Sound playSound;

	
	/**
	 * Each index draws one fixed frame rectangle of the sheet; an index outside the cases draws
	 * nothing.
	 */
	private void drawBad2Img(Graphics g,int index,int bad2X,int bad2Y){
		switch (index) {
		case 0:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 0, 5, 23, 42, 15, 41);
			break;
		case 1:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 22, 5, 24, 42, 17, 41);
			break;
		case 2:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 45, 7, 36, 40, 24, 39);
			break;
		case 3:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 81, 7, 33, 40, 18, 39);
			break;
		case 4:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 113, 5, 22, 42, 12, 41);
			break;
		case 5:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 134, 10, 30, 37, 13, 36);
			break;
		case 6:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 163, 10, 37, 37, 17, 36);
			break;
		case 7:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 200, 0, 25, 47, 10, 46);
			break;
		case 8:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 224, 21, 29, 26, 13, 25);
			break;
		case 9:
			drawMr(g, bad2X, bad2Y, bad2Img, 4, 252, 33, 54, 14, 23, 13);
			break;
		}
	}

	private void drawBad3Img(Graphics g,int index,int bad3X,int bSY){
		switch (index) {
		case 0:
			drawMr(g, bad3X, bSY, bad3Img, 4, 0, 0, 15, 42, 7, 41);
			break;
		case 1:
			drawMr(g, bad3X, bSY, bad3Img, 4, 15, 0, 17, 42, 9, 41);
			break;
		case 2:
			drawMr(g, bad3X, bSY, bad3Img, 4, 32, 0, 17, 42, 10, 41);
			break;
		case 3:
			drawMr(g, bad3X, bSY, bad3Img, 4, 49, 0, 26, 42, 14, 41);
			break;
		case 4:
			drawMr(g, bad3X, bSY, bad3Img, 4, 75, 0, 28, 42, 18, 41);
			break;
		case 5:
			drawMr(g, bad3X, bSY, bad3Img, 4, 103, 0, 37, 42, 27, 41);
			break;
		case 6:
			drawMr(g, bad3X, bSY, bad3Img, 4, 140, 15, 36, 27, 23, 26);
			break;
		case 7:
			drawMr(g, bad3X, bSY, bad3Img, 4, 177, 0, 22, 42, 13, 41);
			break;
		case 8:
			drawMr(g, bad3X, bSY, bad3Img, 4, 199, 0, 35, 42, 11, 41);
			break;
		case 9:
			drawMr(g, bad3X, bSY, bad3Img, 4, 233, 21, 41, 21, 17, 20);
			break;
		case 10:
			drawMr(g, bad3X, bSY, bad3Img, 4, 274, 25, 46, 17, 16, 16);
			break;
		}
	}

	private void drawBad4Img(Graphics g,int index,int bX,int baddY){
		// horizontal offset applied to every bad4 frame
		int bad4Suter=15;
		switch (index) {
			case 0:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 0, 0, 17, 37, 8, 36);
				break;
			case 1:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 17, 0, 15, 37, 5, 36);
				break;
			case 2:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 31, 26, 39, 11, 10, 10);
				break;
			case 3:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 70, 22, 34, 15, 10, 14);
				break;
			case 4:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 104, 0, 31, 37, 10, 36);
				break;
			case 5:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 135, 0, 28, 37, 20, 36);
				break;
			case 6:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 162, 0, 35, 37, 24, 36);
				break;
			case 7:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 197, 0, 20, 37, 13, 36);
				break;
			case 8:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 216, 15, 40, 22, 16, 21);
				break;
			case 9:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 256, 1, 34, 36, 17, 35);
				break;
			case 10:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 296, 0, 26, 37, 17, 36);
				break;
			case 11:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 321, 0, 28, 37, 18, 36);
				break;
			case 12:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 350, 11, 36, 26, 22, 25);
				break;
			case 13:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 387, 0, 35, 37, 23, 36);
				break;
			case 14:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 422, 0, 28, 37, 19, 36);
				break;
			case 15:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 450, 0, 13, 37, 6, 36);
				break;
			case 16:
				drawMr(g, bX+bad4Suter, baddY, bad4Img, 4, 463, 0, 13, 37, 7, 36);
				break;
		}
	}
	
	
	
	
	// save
	private void setSave() {
		RecordStore rs=null;
		
		try {
			rs=RecordStore.openRecordStore("set",true);
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			DataOutputStream dos=new DataOutputStream(baos);
			// The stored flag is inverted: 0 means sound on and 1 means sound off.
			if(sb==true){
				dos.writeInt(0); 
				System.out.println("sound on save");
			}else{
				dos.writeInt(1);
				System.out.println("sound off save");
			}
	        byte[] data=baos.toByteArray();
	        // The store holds one record. The first save adds it, and later saves overwrite record
	        // 1, the id MIDP gives the first record in a new store.
	        if(rs.getNumRecords()==0){
	            rs.addRecord(data, 0, data.length);
	        }else{
	            rs.setRecord(1, data, 0, data.length);
	        }
	        
	    }catch(Exception e){System.out.println("save errrrrrrr");}
		finally{
		    // rs is still null if opening failed; the resulting exception is swallowed here.
		    try{
		    	rs.closeRecordStore();
		    }catch(Exception e){}
		}
		
	}
	private void setLoad() {
		int i = 0;
		RecordStore rs=null;
		 ByteArrayInputStream bais;
		
		try {
			rs=RecordStore.openRecordStore("set",true);
			bais = new ByteArrayInputStream(rs.getRecord(1));
			DataInputStream dis =new DataInputStream(bais);
			// A missing record or read error leaves i at 0, so sound defaults to on.
			i = dis.readInt();
	    }catch(Exception e){System.out.println("load errrrrrrr");}
		finally
		{
		    try{
		    	rs.closeRecordStore();
		    }catch(Exception e){}
		}
		// Any value other than 0 turns sound off.
		if(i==0){
			sb=true;
		}
		else{
			sb=false;
		}
		
		if(i==1){
			System.out.println("sound off load");
		}else{
		System.out.println("sound on load");
		}
	}
	
	
	
	private void addExp(int exp2) {
		exp+=exp2;
	}
	private void gameContinue() {
		gameInit();
		int tempSt=0;
		int tempS=0; 
		int bestCnt2=0;
		
		bestCnt=rmsRead1();
		bestCnt2=bestCnt;
		
		if(bestCnt>0){
			// Each stage spans four counts, so a stored count of 9 resumes stage 2.
			tempS=bestCnt/4;
			tempSt=bestCnt%4;
		}
		
		stateChange(1);
		stateChange(2);
		
		// Puts back the count read from sbdata after the stateChange calls, so the stored value is
		// the one kept.
		bestCnt=bestCnt2;
		stage=tempS;
		// Stage 0 skips loadData, so stage data is only loaded from stage 1 upward, as
		// loadData(stage+1).
		if(stage>0){
			loadData(stage+1);
		}
		
		enyCnt=bestCnt;
		stateChange(2);
		int loadINT =rmsRead2();
		// rmsRead2 returns 0 for an empty or unreadable store, so 0 is taken as no saved game and
		// a fresh one is started. A real save whose fields are all zero looks the same.
		if(loadINT == 0){
			System.out.println("=========init============");
			gameInit();
			enyState=0;
			stageFlash=0;
			stageOk=false;
			return;
		}

		// loadINT packs four fields as coin*100000000 + life*1000000 + hp*1000 + power. For
		// example, 103050050 splits back into coin 1, life 3, hp 50 and power 50.
		coin = (int)loadINT/100000000;
		life = (int)(loadINT%100000000)/1000000;
		hp = (int)(loadINT%1000000)/1000;
		power = (int)loadINT%1000;
		
		// Restored values are clamped: life is capped at 3, and a zero or negative hp or power
		// becomes 50.
		if(life > 3)life =3;
		if( hp <= 0)  hp =50;
		if( power <= 0)  power =50;
		
		stageFlash=0;
		enyState=0;
		enyStateCnt=0;
		stageOk=false;		
		
	}
	/**
	 * This resets only the in-memory progress; the stored records are unchanged.
	 */
	private void saveReGame() {
		bestCnt=0;
		stage=0;
	}
	private void saveGame() {
		int saveINT;
		// The enemy count is saved as the progress count that gameContinue later divides into
		// stage and step.
		bestCnt =enyCnt;
		rmsSave1(bestCnt);
		// The packing only round-trips while power and hp stay in 0..999 and life in 0..99. Wider
		// values bleed into the next field, and a coin above 21 overflows the int.
		saveINT= coin*100000000+life*1000000+hp*1000+power;
		
		rmsSave2(saveINT);
		
		System.out.println(("bestCnt:--------------------------"+bestCnt));
		System.out.println(("saveData:"+saveINT));
			
		
	}
	//////////////////////////////////////////////////////////////load
	
	public int rmsRead1() {
         RecordStore rs = null;
         int type = 0;
         // The finally block still closes the store on the early returns below.
         try {
             //RecordStore 박스를 열고 점수 기록을 찾는다
            rs = RecordStore.openRecordStore("sbdata", true);
             //기록이 있으면 읽어들인다
            if (rs.getNumRecords() == 0) {
                 return type;
             }else{
                 //rms에 저장된 바이트 데이터를 읽어들인다
                 try{
                     ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                     DataInputStream dis = new DataInputStream(bais);
                     // Only the first int of record 1 is read; the store yields 0 when empty or
                     // unreadable.
                     type = dis.readInt();
                     
                     }catch (Exception e2) {
     	                return type;
     	            }
                 
             }
         }catch (Exception e1) {         	
                        return type;
         }finally{
         try{
             rs.closeRecordStore();
         }catch(Exception e){}
         }
       return type;
     }
	
    private void rmsSave1(int type) {
         RecordStore rs = null;
        int bestResult=type;
         try{
             // Failures are swallowed, so a failed save leaves the previous record in place
             // without notice.
             rs = RecordStore.openRecordStore("sbdata", true);
             
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             DataOutputStream dos = new DataOutputStream(baos);
             dos.writeInt(bestResult);
             byte[] data = baos.toByteArray();
             if (rs.getNumRecords() == 0) {
                 rs.addRecord(data, 0, data.length);
             } else {
                 rs.setRecord(1, data, 0, data.length);
             }
             
         }catch (Exception e) {}finally{
             try {
                 rs.closeRecordStore();
             } catch (Exception e) {}
         }
     }
    
    
    
    public int rmsRead2() {
         RecordStore rs = null;
         int type = 0;
         try {
            rs = RecordStore.openRecordStore("sbdata2", true);
             //기록이 있으면 읽어들인다
            if (rs.getNumRecords() == 0) {
                 return type;
             }else{
                 //rms에 저장된 바이트 데이터를 읽어들인다
                 try{
                     ByteArrayInputStream bais = new ByteArrayInputStream(rs.getRecord(1));
                     DataInputStream dis = new DataInputStream(bais);
                     type = dis.readInt();
                     
                     }catch (Exception e2) {
     	                return type;
     	            }
                 
             }
         }catch (Exception e1) {         	
                        return type;
         }finally{
         try{
             rs.closeRecordStore();
         }catch(Exception e){}
         }
       return type;
     }
	
    private void rmsSave2(int type) {
         RecordStore rs = null;
        int bestResult=type;
         try{
             rs = RecordStore.openRecordStore("sbdata2", true);
             
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             DataOutputStream dos = new DataOutputStream(baos);
             dos.writeInt(bestResult);
             byte[] data = baos.toByteArray();
             if (rs.getNumRecords() == 0) {
                 rs.addRecord(data, 0, data.length);
             } else {
                 rs.setRecord(1, data, 0, data.length);
             }
             
         }catch (Exception e) {}finally{
             try {
                 rs.closeRecordStore();
             } catch (Exception e) {}
         }
     }
   //////////////////////////////////////////////////////////
	
    
    
    
	private void makeSb(){
		
		
		// All loads share one try, so a failing resource leaves its slot and every later slot
		// null.
		try{
			
		// Each sound decodes the same bytes twice, once in the constructor and again in init.
		sbb[0] = new Sound(readByte("/sound/title.ott",106),Sound.FORMAT_TONE);
		sbb[0].init(readByte("/sound/title.ott",106),Sound.FORMAT_TONE);
		
		sbb[1] = new Sound(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		sbb[1].init(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		
		sbb[2] = new Sound(readByte("/sound/stageclear.ott",108),Sound.FORMAT_TONE);
		sbb[2].init(readByte("/sound/stageclear.ott",108),Sound.FORMAT_TONE);
		
		sbb[3] = new Sound(readByte("/sound/levelup.ott",31),Sound.FORMAT_TONE);
		sbb[3].init(readByte("/sound/levelup.ott",31),Sound.FORMAT_TONE);
		
		sbb[4] = new Sound(readByte("/sound/die1.wav",2596),Sound.FORMAT_WAV);
		sbb[4].init(readByte("/sound/die1.wav",2596),Sound.FORMAT_WAV);
		
		sbb[5] = new Sound(readByte("/sound/die2.wav",8738),Sound.FORMAT_WAV);
		sbb[5].init(readByte("/sound/die2.wav",8738),Sound.FORMAT_WAV);
		
		sbb[6] = new Sound(readByte("/sound/nipe.ott",25),Sound.FORMAT_TONE);
		sbb[6].init(readByte("/sound/nipe.ott",25),Sound.FORMAT_TONE);
		
		sbb[7] = new Sound(readByte("/sound/kick1.ott",25),Sound.FORMAT_TONE);
		sbb[7].init(readByte("/sound/kick1.ott",25),Sound.FORMAT_TONE);
		
		sbb[8] = new Sound(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		sbb[8].init(readByte("/sound/puk.ott",23),Sound.FORMAT_TONE);
		
		sbb[9] = new Sound(readByte("/sound/gameover.ott",27),Sound.FORMAT_TONE);
		sbb[9].init(readByte("/sound/gameover.ott",27),Sound.FORMAT_TONE);
		
		sbb[11] = new Sound(readByte("/sound/item.ott",29),Sound.FORMAT_TONE);
		sbb[11].init(readByte("/sound/item.ott",29),Sound.FORMAT_TONE);
		
		}catch(Exception kk){
			System.out.println("sb load err");
			
		}
		
		
	}
	
	
	private void sb1(){
		System.out.println("sb1");
		if(!sb){
			return;
		}
		// Stops the current sound before switching, so only one plays at a time.
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc(); 
		playSound = sbb[0];		
		playSound.play(1);
		
	}
	
	private void sb2(){
		System.out.println("sb2");		
		try{
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[1];	
		
		playSound.play(1);
		
		
		}catch(Exception ee){}
	}
	private void sb3(){
		System.out.println("sb3");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[2];	
		
		playSound.play(1);
		
	}
	private void sb4(){
		System.out.println("sb4");	
		if(!sb){
		return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[3];			
		playSound.play(1);
		
	}
	private void sb5(){
		System.out.println("sb5"); 
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[4];			
		playSound.play(1);
		
	}
	private void sb6(){
		System.out.println("sb6");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[5];			
		playSound.play(1);
		
	}
	/**
	 * Plays nothing; it only requests garbage collection.
	 */
	private void sb7(){
		System.out.println("sb7");
		System.gc();	
	}
	private void sb8(){
		System.gc();	
		System.out.println("puk1sound");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		playSound = sbb[7];			
		playSound.play(1);
		
	}
	private void sb9(){
		try{
		System.out.println("sb9");
		if(!sb){
		return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		// Slot 8 holds the same tone as slot 1.
		playSound = sbb[8];			
		playSound.play(1);
		
		}catch(Exception ee){}
	}
	private void sb10(){
		System.out.println("sb10");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[9];			
		playSound.play(1);
		
	}
	/**
	 * Plays nothing; the sb check has no effect here.
	 */
	private void sb11(){
		System.gc();
		if(!sb){
			return;
		}
	}
	private void sb12(){
		System.out.println("sb12");
		if(!sb){
			return;
		}
		if(playSound!=null){
			playSound.stop();
		}
		playSound=null;
		System.gc();	
		playSound = sbb[11];			
		playSound.play(1);
		
	}
	
	public byte[] readByte(String sf,int aa){
		// reads the first aa bytes of the resource sf
		byte[] b=null;
		try{
			System.gc();
			// If the resource is missing, the read fails after b is allocated, so an array of aa
			// zero bytes is returned.
			InputStream is=getClass().getResourceAsStream(sf);		
			// aa is the fixed byte count read from the resource. A smaller count truncates the
			// data, and a single read may fill less than aa, leaving the tail zero.
			b=new byte[aa];
			is.read(b,0,b.length);
			is.close();
		}catch(Exception e){}
		return b;
	}
	
}
