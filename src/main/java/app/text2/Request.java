package app.text2;

public final class Request {
		
	 // options, defaults to Options.DEFAULT_OPTIONS
    Options options;
	public String name;
	public int timeout;/** timeout (default 20) */
	
	public  Request(String s) {
    	  options=Options.DEFAULT_OPTIONS;
    	  name=s;
       	  timeout=20;
      }
    
    /**
     * Takes options and timeout as given; no default is applied.
     */
    public Request(String s, Options options, int timeout) {
    	this.options=options;
    	this.name=s;
		this.timeout=timeout;
    }


	
}
