package tortetro.wiwo.compare;

public class GoogleDifference implements IDifference{
	
	private GoogleDiff.Diff difference;

	public GoogleDifference(GoogleDiff.Diff aDiff){
		difference = aDiff;
	}
	
	public String difference() {
		return difference.text;
	}

	public boolean wasAdded() {
		if(difference.operation == 1){
			return true;
		}
		return false;
	}

	public boolean wasDeleted() {
		if(difference.operation == -1){
			return true;
		}
		return false;
	}
	
	public boolean noDifference(){
		if(difference.operation == 0){
			return true;
		}
		return false;
	}

}
