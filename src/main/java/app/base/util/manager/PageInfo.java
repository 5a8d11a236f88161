package app.base.util.manager;

/**
 * The paging state of a list: the page to ask for next and the size of a page. A refresh goes back
 * to the first page; a load-more moves on one page.
 */
public class PageInfo {

    public int firstPage = 1;
    public int currentPage = firstPage;
    public int pageSize = 10;

    public void nextPage() {
        currentPage++;
    }

    public void reset() {
        currentPage = firstPage;
    }
}
