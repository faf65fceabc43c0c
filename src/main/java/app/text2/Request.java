/*
 * Holds a request name with its options and timeout; the one-argument constructor defaults these
 * to Options.DEFAULT_OPTIONS and 20.
 */
package app.text2;

public final class Request {
		
	 // options, defaults to Options.DEFAULT_OPTIONS
    Options options;
	public String name;
	public int timeout;/** timeout (default 20) */
	
	public  Request(String name) {
    	  options=Options.DEFAULT_OPTIONS;
    	  this.name=name;
       	  timeout=20;
      }
    
    public Request(String name, Options options, int timeout) {
    	this.options=options;
    	this.name=name;
		this.timeout=timeout;
    }


	
}
