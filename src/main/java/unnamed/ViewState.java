package unnamed;

/** A view's state: the data model it shows once loaded (DispatchingLambda kind 5). */
public class ViewState {
    public DataModel model;
}
