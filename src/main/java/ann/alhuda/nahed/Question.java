/*
 * A plain value holder with no logic of its own: each getter returns the field as last set, and
 * nothing checks that ANSWER matches one of the four options.
 */
package ann.alhuda.nahed;

/**
 * One quiz question as QuizHelper stores it: the question text, the four options A to D and the
 * answer, which repeats one option's text. ID holds the qid read back from the table.
 */
public class Question {
	/**
	 * Stays 0 on objects built with the six-argument constructor, because only setID writes it;
	 * QuizActivity prints this value as the question's number.
	 */
	private int ID;
	private String QUESTION;
	private String OPTA;
	private String OPTB;
	private String OPTC;
	private String OPTD;
	private String ANSWER;

	public Question()
	{
	}

	/**
	 * Fills everything except ID, so a question made here for adding carries ID 0.
	 */
	public Question(String question, String opta, String optb, String optc, String optd, String answer)
	{
		QUESTION = question;
		OPTA = opta;
		OPTB = optb;
		OPTC = optc;
		OPTD = optd;
		ANSWER = answer;
	}

	public int getID()
	{
		return ID;
	}

	public String getQUESTION()
	{
		return QUESTION;
	}

	public String getOPTA()
	{
		return OPTA;
	}

	public String getOPTB()
	{
		return OPTB;
	}

	public String getOPTC()
	{
		return OPTC;
	}

	public String getOPTD()
	{
		return OPTD;
	}

	public String getANSWER()
	{
		return ANSWER;
	}

	public void setID(int id)
	{
		ID = id;
	}

	public void setQUESTION(String question)
	{
		QUESTION = question;
	}

	public void setOPTA(String opta)
	{
		OPTA = opta;
	}

	public void setOPTB(String optb)
	{
		OPTB = optb;
	}

	public void setOPTC(String optc)
	{
		OPTC = optc;
	}

	public void setOPTD(String optd)
	{
		OPTD = optd;
	}

	public void setANSWER(String answer)
	{
		ANSWER = answer;
	}
}
