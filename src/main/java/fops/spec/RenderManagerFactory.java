package fops.spec;

public class RenderManagerFactory{
	private RenderManagerFactory(){
	}
	
	/**
	 * Return a instance of RenderManager. If the class cannot be loaded, instantiated or does not implement the RenderManager interface, the error is printed and null is returned.
	 * @param fullClassName, the class name to instance.
	 * @return the RenderManager object that was instantiated, or null.
	 */
	public static RenderManager getRenderManager(String fullClassName){
		RenderManager result = null;
		Class objectClass = null;
		try{
			objectClass = Class.forName(fullClassName);
			// A class that does not implement RenderManager fails this cast, is caught below like
			// any load failure, and leaves null, so callers must check the result.
			result = (RenderManager)objectClass.newInstance(); 
		}catch(Exception ex){
			System.out.println("Error on creating the object"+ex);
		}
		return result;
	}
}
